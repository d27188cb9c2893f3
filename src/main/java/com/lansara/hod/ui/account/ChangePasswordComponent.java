/*
 * Hilt entry point for the activity component; its single inject method lets the component fill
 * ChangePasswordActivity's injected fields once that activity is created.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Field injection entry point for ChangePasswordActivity, installed in ActivityComponent.
 */
@OriginatingElement(topLevelClass = ChangePasswordActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);
}
