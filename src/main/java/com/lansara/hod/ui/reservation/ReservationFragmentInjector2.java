/*
 * Declares a fragment-component entry point whose inject method takes a BleHiddenFragment, so its
 * members can be filled.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BleHiddenFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReservationFragmentInjector2 {

    void inject(BleHiddenFragment fragment);
}
