package com.lansara.hod.ui.login;

import components.ActivityLevelComponent;

import dagger.hilt.InstallIn;

import entrypoint.SingletonMarker;

import origin.InjectorTarget;

/**
 * Injector entry point for LoginActivity; LoginActivityBase.inject() calls inject2.
 */
@InjectorTarget(topLevelClass = LoginActivity.class)
@InstallIn(ActivityLevelComponent.class)
@SingletonMarker
public interface LoginActivityComponent {
    public void inject2(LoginActivity loginActivity);
}
