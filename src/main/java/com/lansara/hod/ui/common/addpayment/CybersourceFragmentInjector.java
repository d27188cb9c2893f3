package com.lansara.hod.ui.common.addpayment;

import codegen.InjectorTarget;

import components.ApplicationModule;

import dagger.hilt.InstallIn;

import injection.SingletonMarker;

/**
 * Entry point that HiltCybersourceFragment.inject uses to fill the injected fields of
 * CybersourceFragment.
 */
@InstallIn({ApplicationModule.class})
@InjectorTarget(topLevelClass = CybersourceFragment.class)
@SingletonMarker
public interface CybersourceFragmentInjector {
    void injectCybersourceFragment(CybersourceFragment cybersourceFragment);
}
