package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Component whose inject method fills BookMainFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BookMainFragment.class)
public interface BookMainFragmentComponent {
    void inject(BookMainFragment fragment);
}
