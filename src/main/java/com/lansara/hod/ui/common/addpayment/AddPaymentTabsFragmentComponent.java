package com.lansara.hod.ui.common.addpayment;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point that injects the fields of AddPaymentTabsFragment.
 */
@InstallIn(u4.c_2.class)
@c5.a_2(topLevelClass = AddPaymentTabsFragment.class)
@e5.e public interface AddPaymentTabsFragmentComponent {
    void inject(AddPaymentTabsFragment injectableObject);
}
