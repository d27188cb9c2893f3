/*
 * Hilt entry point in the fragment component used to inject the @Inject fields of
 * ReservationFragment.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class) @dagger.hilt.internal.GeneratedEntryPoint @OriginatingElement(topLevelClass = ReservationFragment.class)
public interface ReservationFragmentInjector
{
    void injectReservationFragment(ReservationFragment fragment2);
}
