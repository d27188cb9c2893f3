/*
 * Entry point installed in the activity component; LoginActivityBase casts its generated component
 * to this type to inject a LoginActivity.
 */
package com.lansara.hod.ui.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LoginActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginActivityComponent {
    public void inject2(LoginActivity loginActivity);
}
