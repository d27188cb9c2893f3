package com.lansara.hod.ui.account;

import codegen.InjectorTarget;

import components.ApplicationModule;

import dagger.hilt.InstallIn;

import markers.SingletonMarker;

/**
 * Declares the injection method for BaseValidatedFragment instances.
 */
@InjectorTarget(topLevelClass = BaseValidatedFragment.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface AccountFragmentInjector {
	void injectInto(BaseValidatedFragment fragment);
}
