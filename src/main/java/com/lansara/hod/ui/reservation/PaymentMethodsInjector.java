package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;

import dagger.hilt.InstallIn;

import markers.SingletonMarker;

import di.ApplicationModule;

/**
 * Injector for PaymentMethodsFragment, installed in ApplicationModule.
 */
@SingletonMarker
@InstallIn(ApplicationModule.class)
@InjectorTarget(
    topLevelClass = PaymentMethodsFragment.class
)
public interface PaymentMethodsInjector {
    void inject(PaymentMethodsFragment fragment);
}
