package com.lansara.hod.ui.common;

import codegen.InjectorTarget;

import components.ActivityModule;

import dagger.hilt.InstallIn;

import injection.SingletonMarker;

/**
 * Injection entry point for AbstractBaseMemberActivity, installed via ActivityModule.
 */
@InjectorTarget(topLevelClass = AbstractBaseMemberActivity.class)
@InstallIn({ActivityModule.class})
@SingletonMarker
public interface ActivityInjector {
    void inject(AbstractBaseMemberActivity activity);
}
