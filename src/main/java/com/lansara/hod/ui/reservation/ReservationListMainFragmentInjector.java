package com.lansara.hod.ui.reservation;

import codegen.InjectorTarget;
import dagger.hilt.InstallIn;
import internal.SingletonMarker;
import components.ApplicationModule;

@InjectorTarget(
    topLevelClass = ReservationListMainFragment.class
)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface ReservationListMainFragmentInjector {
  /**
   * Entry point that fills the injected fields of the given fragment.
   */
  void inject(ReservationListMainFragment fragment);
}
