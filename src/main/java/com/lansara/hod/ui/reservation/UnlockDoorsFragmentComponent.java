package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;

/**
 * Declares injection of ReservationUnlockDoorsViaBLEFragment through its inject method.
 */
@c5.a_2(topLevelClass = ReservationUnlockDoorsViaBLEFragment.class)
@InstallIn(u4.c_2.class)
@e5.e
public interface UnlockDoorsFragmentComponent {
    void inject(ReservationUnlockDoorsViaBLEFragment fragment);
}
