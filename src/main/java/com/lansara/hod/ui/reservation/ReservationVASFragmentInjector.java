/*
 * Hilt entry point in the fragment component used to inject the @Inject fields of
 * BookingVasFragment.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class) @dagger.hilt.internal.GeneratedEntryPoint @OriginatingElement(topLevelClass = BookingVasFragment.class)
public interface ReservationVASFragmentInjector
{
    void injectReservationVASFragment(BookingVasFragment fragment2);
}
