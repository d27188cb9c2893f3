package com.lansara.hod.ui.common.addpayment;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point that injects the fields of AddPaymentMethodActivity.
 */
@InstallIn(u4.a_2.class)
@c5.a_2(topLevelClass = AddPaymentMethodActivity.class)
@e5.e public interface AddPaymentMethodActivityComponent {
    void inject(AddPaymentMethodActivity injectableObject);
}
