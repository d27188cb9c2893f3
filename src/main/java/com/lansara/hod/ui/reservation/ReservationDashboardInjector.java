package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;

import components.ApplicationModule;

import dagger.hilt.InstallIn;

import hilt.SingletonMarker;

/**
 * HiltBaseFragmentD casts the generated component to this interface to inject
 * ReservationDashboardFragment.
 */
@InjectorTarget(topLevelClass= ReservationDashboardFragment.class)
@InstallIn(value={ApplicationModule.class})
@SingletonMarker
public interface ReservationDashboardInjector {
	void injectReservationDashboard(ReservationDashboardFragment memberInjectionTarget);
}
