/*
 * Hilt entry point, installed in the activity component, whose inject method fills the fields of
 * AddPaymentMethodActivity.
 */
package com.lansara.hod.ui.common.addpayment;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddPaymentMethodActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint public interface AddPaymentMethodActivityComponent {
    void inject(AddPaymentMethodActivity injectableObject);
}
