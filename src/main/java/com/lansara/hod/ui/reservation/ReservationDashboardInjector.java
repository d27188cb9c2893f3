/*
 * Hilt merges interfaces marked GeneratedEntryPoint and InstallIn into the fragment component.
 * That is why the generated component can be cast to this type.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HiltCurrentReservationFragmentBase casts the generated component to this interface to inject
 * CurrentReservationFragment.
 */
@OriginatingElement(topLevelClass= CurrentReservationFragment.class)
@InstallIn(value={FragmentComponent.class})
@GeneratedEntryPoint
public interface ReservationDashboardInjector {
	void injectReservationDashboard(CurrentReservationFragment memberInjectionTarget);
}
