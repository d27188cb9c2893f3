/*
 * Declares the entry point through which Hilt's fragment component injects
 * ReservationUnlockDoorsViaBLEFragment's dependencies.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ReservationUnlockDoorsViaBLEFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UnlockDoorsFragmentComponent {
    void inject(ReservationUnlockDoorsViaBLEFragment fragment);
}
