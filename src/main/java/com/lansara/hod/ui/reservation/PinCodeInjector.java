package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;

import dagger.hilt.InstallIn;

import markers.SingletonMarker;

import di.ApplicationModule;

/**
 * Injector for PinCodeFragment, installed in ApplicationModule.
 */
@SingletonMarker
@InstallIn(ApplicationModule.class)
@InjectorTarget(
    topLevelClass = PinCodeFragment.class
)
public interface PinCodeInjector {
    void inject(PinCodeFragment fragment);
}
