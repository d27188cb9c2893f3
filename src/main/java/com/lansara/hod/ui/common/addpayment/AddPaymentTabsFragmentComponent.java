/*
 * Hilt entry point, installed in the fragment component, whose inject method fills the injected
 * fields of AddPaymentTabsFragment.
 */
package com.lansara.hod.ui.common.addpayment;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddPaymentTabsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint public interface AddPaymentTabsFragmentComponent {
    void inject(AddPaymentTabsFragment injectableObject);
}
