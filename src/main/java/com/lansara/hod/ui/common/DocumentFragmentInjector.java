package com.lansara.hod.ui.common;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated injection entry point for {@link DocumentFragment}.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DocumentFragment.class)
public interface DocumentFragmentInjector {
    /**
     * Injects the members of the given fragment.
     *
     * @param frag {@link DocumentFragment} instance to be injected.
     */
    void inject(DocumentFragment frag);
}
