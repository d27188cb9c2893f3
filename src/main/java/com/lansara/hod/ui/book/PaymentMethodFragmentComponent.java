package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import u4.c_2;

/**
 * Declares the Hilt inject method that fills BookPaymentMethodFragment's injected fields.
 */
@c5.a_2(topLevelClass=BookPaymentMethodFragment.class)
@InstallIn(c_2.class) @e5.e
public interface PaymentMethodFragmentComponent {

    void inject(BookPaymentMethodFragment inFragment);
}
