package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import hiltinternal.SingletonMarker;

import hiltcomponents.ApplicationModule;

import hiltcodegen.InjectorTarget;

/**
 * Component whose inject method fills BookMainFragment's fields.
 */
@InstallIn(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = BookMainFragment.class)
public interface BookMainFragmentComponent {
    void inject(BookMainFragment fragment);
}
