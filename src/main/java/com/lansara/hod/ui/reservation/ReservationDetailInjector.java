package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;

import dagger.hilt.InstallIn;

import markers.SingletonMarker;

import di.ApplicationModule;

/**
 * Injector for ReservationDetailFragment, installed in ApplicationModule.
 */
@SingletonMarker
@InstallIn(ApplicationModule.class)
@InjectorTarget(
    topLevelClass = ReservationDetailFragment.class
)
public interface ReservationDetailInjector {
    void inject(ReservationDetailFragment fragment);
}
