package com.lansara.hod.ui.common;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated injection entry point for {@link AbstractHODFragment}.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AbstractHODFragment.class)
public interface AbstractHODFragmentInjector {
    /**
     * Injects the members of the given fragment.
     *
     * @param frag {@link AbstractHODFragment} instance to be injected.
     */
    void inject(AbstractHODFragment frag);
}
