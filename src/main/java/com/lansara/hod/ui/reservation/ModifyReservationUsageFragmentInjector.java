/*
 * Declares an entry point installed in Hilt's FragmentComponent whose inject method accepts a
 * ModifyReservationUsageFragment, so its members can be filled.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ModifyReservationUsageFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ModifyReservationUsageFragmentInjector {

    void inject(ModifyReservationUsageFragment fragment);
}
