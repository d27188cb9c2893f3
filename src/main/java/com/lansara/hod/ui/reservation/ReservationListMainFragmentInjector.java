/*
 * Entry point installed in the fragment component, through which a ReservationsTabFragment
 * instance gets its injectable fields filled.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ReservationsTabFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReservationListMainFragmentInjector {
  void inject(ReservationsTabFragment fragment);
}
