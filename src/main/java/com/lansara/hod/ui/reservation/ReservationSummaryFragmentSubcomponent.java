/*
 * Entry point installed in the fragment component that lets an AbstractReservationSummaryFragment
 * have its fields injected through injectFragment.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AbstractReservationSummaryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReservationSummaryFragmentSubcomponent {
    void injectFragment(final AbstractReservationSummaryFragment extendedFloatingFragment);
}
