/*
 * Hilt entry point in the fragment component whose inject method fills PaymentMethodPickerDialog's
 * fields, including bookingManager.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentMethodPickerDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentMethodPickerDialogInjector {
    void inject(PaymentMethodPickerDialog instance);
}
