/*
 * Hilt entry point, installed in FragmentComponent, through which ReservationUsageFragment
 * receives its injected members.
 */
package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Injector for ReservationUsageFragment, installed in FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ReservationUsageFragment.class)
public interface ReservationUsageComponent {
    void inject(ReservationUsageFragment injectTarget);
}
