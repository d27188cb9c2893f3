/*
 * Hilt entry point installed in FragmentComponent that exposes field injection for
 * BookWelcomeFragment.
 */
package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass=BookWelcomeFragment.class)
@InstallIn(FragmentComponent.class) @dagger.hilt.internal.GeneratedEntryPoint
public interface WelcomeFragmentComponent {

    void inject(BookWelcomeFragment inFragment);
}
