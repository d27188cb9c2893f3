/*
 * Declares the method through which the fragment component injects CarParkDescriptionFragment.
 */
package com.lansara.hod.ui.common.map;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point for injecting {@link CarParkDescriptionFragment}
 */
@OriginatingElement(topLevelClass = CarParkDescriptionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CarParkDescriptionInjector {
  /**
   * Called once per fragment instance from HiltInjectableFragment.inject.
   */
  void injectCarParkDescription(CarParkDescriptionFragment instance);
}
