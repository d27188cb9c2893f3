/*
 * Entry point installed in the fragment component; HiltFragment.inject casts to it to fill a
 * VehicleMapFragment's injectable fields.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = VehicleMapFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VehicleMapFragmentInjector {
  void inject(VehicleMapFragment fragment);
}
