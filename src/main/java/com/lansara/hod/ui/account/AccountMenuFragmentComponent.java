package com.lansara.hod.ui.account;

import codegen.InjectorTarget;

import components.ApplicationModule;

import dagger.hilt.InstallIn;

import entrypoint.SingletonMarker;

/**
 * Field injection entry point for AccountMenuFragment, installed in ApplicationModule.
 */
@InjectorTarget(topLevelClass = AccountMenuFragment.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface AccountMenuFragmentComponent {
    void inject(AccountMenuFragment fragment);
}
