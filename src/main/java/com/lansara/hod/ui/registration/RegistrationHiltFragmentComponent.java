/*
 * Hilt entry point in the fragment component; HiltInjectedFragment.inject casts to it and calls
 * injectRegistrationHiltFragment once per fragment.
 */
package com.lansara.hod.ui.registration;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RegistrationHiltFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RegistrationHiltFragmentComponent {

    void injectRegistrationHiltFragment(RegistrationHiltFragment registrationFragment);
}
