package com.lansara.hod.ui.registration;

import dagger.hilt.e;

@c5.a_2(topLevelClass = RegistrationHiltFragment.class)
@e(u4.c_2.class)
@e5.e
public interface RegistrationHiltFragmentComponent {

    /**
     * Entry point HiltInjectedFragment calls to inject a RegistrationHiltFragment's fields.
     */
    void injectRegistrationHiltFragment(RegistrationHiltFragment registrationFragment);
}
