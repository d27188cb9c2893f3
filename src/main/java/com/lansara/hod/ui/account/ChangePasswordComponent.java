package com.lansara.hod.ui.account;

import codegen.InjectorTarget;

import components.ActivityModule;

import dagger.hilt.InstallIn;

import entrypoint.SingletonMarker;

/**
 * Field injection entry point for ChangePasswordActivity, installed in ActivityModule.
 */
@InjectorTarget(topLevelClass = ChangePasswordActivity.class)
@InstallIn(ActivityModule.class)
@SingletonMarker
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);
}
