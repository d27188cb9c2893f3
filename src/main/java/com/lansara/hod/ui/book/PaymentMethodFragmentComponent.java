/*
 * Hilt entry point installed in FragmentComponent that exposes field injection for
 * BookPaymentMethodFragment.
 */
package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass=BookPaymentMethodFragment.class)
@InstallIn(FragmentComponent.class) @dagger.hilt.internal.GeneratedEntryPoint
public interface PaymentMethodFragmentComponent {

    void inject(BookPaymentMethodFragment inFragment);
}
