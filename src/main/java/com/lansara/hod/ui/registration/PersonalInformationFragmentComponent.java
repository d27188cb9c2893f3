/*
 * Hilt entry point installed in the fragment component; HiltInjectedAccountFragment.inject casts
 * the component to this type and calls injectPersonalInformationFragment once per fragment.
 */
package com.lansara.hod.ui.registration;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PersonalInformationFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PersonalInformationFragmentComponent {

    void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);
}
