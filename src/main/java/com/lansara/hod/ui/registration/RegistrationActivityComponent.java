/*
 * Hilt entry point installed in the activity component; HiltRegistrationActivity.inject casts its
 * component to this type and calls injectRegistrationActivity once per activity.
 */
package com.lansara.hod.ui.registration;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RegistrationActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RegistrationActivityComponent {

    void injectRegistrationActivity(RegistrationActivity registrationActivity);

}
