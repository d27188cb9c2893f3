/*
 * Hilt entry point in the fragment component through which ReservationDashboardCarDetailsFragment
 * receives its @Inject fields.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class) @dagger.hilt.internal.GeneratedEntryPoint @OriginatingElement(topLevelClass = ReservationDashboardCarDetailsFragment.class)
public interface ReservationDashboardCarDetailsFragmentInjector
{
    void injectDashboardCarDetails(ReservationDashboardCarDetailsFragment fragment2);
}
