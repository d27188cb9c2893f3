package com.lansara.hod.ui.account;

import codegen.InjectorTarget;

import components.ApplicationModule;

import dagger.hilt.InstallIn;

import entrypoint.SingletonMarker;

/**
 * Field injection entry point for PaymentMethodListFragment, installed in ApplicationModule.
 */
@InjectorTarget(topLevelClass = PaymentMethodListFragment.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface PaymentMethodListFragmentComponent {
    void inject(PaymentMethodListFragment fragment);
}
