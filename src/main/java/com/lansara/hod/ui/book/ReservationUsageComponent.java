package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import codegen.InjectorTarget;
import injection.SingletonMarker;
import components.ApplicationModule;

/**
 * Injector for ReservationUsageFragment, installed in ApplicationModule.
 */
@InstallIn(ApplicationModule.class)
@SingletonMarker
@InjectorTarget(topLevelClass = ReservationUsageFragment.class)
public interface ReservationUsageComponent {
    void inject(ReservationUsageFragment injectTarget);
}
