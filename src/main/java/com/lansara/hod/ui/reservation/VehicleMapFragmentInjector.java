package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;
import dagger.hilt.InstallIn;
import internal.SingletonMarker;
import components.ApplicationModule;

@InjectorTarget(
    topLevelClass = VehicleMapFragment.class
)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface VehicleMapFragmentInjector {
  /**
   * Entry point that fills the injected fields of the given VehicleMapFragment.
   */
  void inject(VehicleMapFragment fragment);
}
