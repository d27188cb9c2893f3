package com.lansara.hod.ui.common;

import app.annotations.InjectorTarget;

import app.di.ApplicationModule;
import app.hilt.SingletonMarker;

import dagger.hilt.e;

/**
 * Generated injection entry point for {@link DocumentFragment}.
 */
@e(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = DocumentFragment.class)
public interface DocumentFragmentInjector {
    /**
     * Injects the members of the given fragment.
     *
     * @param frag {@link DocumentFragment} instance to be injected.
     */
    void inject(DocumentFragment frag);
}
