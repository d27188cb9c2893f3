package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import hiltinternal.SingletonMarker;

import hiltcomponents.ApplicationModule;

import hiltcodegen.InjectorTarget;

/**
 * Component whose inject method fills BookCarParkSearchFragment's fields.
 */
@InstallIn(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = BookCarParkSearchFragment.class)
public interface BookCarParkSearchFragmentComponent {
    void inject(BookCarParkSearchFragment fragment);
}
