/*
 * Hilt entry point in the fragment component through which a BookingDoneDialog receives its
 * @Inject fields, using the single inject method.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares member injection of BookingDoneDialog for the FragmentComponent component.
 */
@OriginatingElement(topLevelClass = BookingDoneDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookingDoneDialogInjector {
	void inject(BookingDoneDialog instance);
}
