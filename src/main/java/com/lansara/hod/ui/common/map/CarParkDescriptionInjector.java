package com.lansara.hod.ui.common.map;

import c5.a_2;

import dagger.hilt.InstallIn;

import e5.e;

import u4.c_2;

/**
 * Hilt entry point for injecting {@link CarParkDescriptionFragment}
 */
@a_2(topLevelClass = CarParkDescriptionFragment.class)
@InstallIn(c_2.class)
@e
public interface CarParkDescriptionInjector {
  /**
   * Called by HiltInjectableFragment.inject to fill this fragment's injected fields.
   */
  void injectCarParkDescription(CarParkDescriptionFragment instance);
}
