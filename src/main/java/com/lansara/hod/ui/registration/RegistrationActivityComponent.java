package com.lansara.hod.ui.registration;

import dagger.hilt.e;

@c5.a_2(topLevelClass = RegistrationActivity.class)
@e(u4.a_2.class)
@e5.e
public interface RegistrationActivityComponent {

    /**
     * Entry point HiltRegistrationActivity calls to inject a RegistrationActivity's fields.
     */
    void injectRegistrationActivity(RegistrationActivity registrationActivity);

}
