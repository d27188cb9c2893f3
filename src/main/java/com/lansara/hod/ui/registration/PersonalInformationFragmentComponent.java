package com.lansara.hod.ui.registration;

import dagger.hilt.e;

@c5.a_2(topLevelClass = PersonalInformationFragment.class)
@e(u4.c_2.class)
@e5.e
public interface PersonalInformationFragmentComponent {

    /**
     * Entry point HiltInjectedAccountFragment calls to inject a PersonalInformationFragment's
     * fields.
     */
    void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);
}
