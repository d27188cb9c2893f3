package com.lansara.hod.ui.common;

import app.annotations.InjectorTarget;

import app.di.ApplicationModule;
import app.hilt.SingletonMarker;

import dagger.hilt.e;

/**
 * Generated injection entry point for {@link AbstractHODFragment}.
 */
@e(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = AbstractHODFragment.class)
public interface AbstractHODFragmentInjector {
    /**
     * Injects the members of the given fragment.
     *
     * @param frag {@link AbstractHODFragment} instance to be injected.
     */
    void inject(AbstractHODFragment frag);
}
