package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import hiltinternal.SingletonMarker;

import hiltcomponents.ApplicationModule;

import hiltcodegen.InjectorTarget;

/**
 * Component whose inject method fills BookVASFragment's fields.
 */
@InstallIn(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = BookVASFragment.class)
public interface BookVasFragmentComponent {
    void inject(BookVASFragment fragment);
}
