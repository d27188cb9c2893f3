package com.lansara.hod.ui.reservation;

import c5.a_2;

import dagger.hilt.InstallIn;

@a_2(
    topLevelClass = BleHiddenFragment.class
)
@InstallIn(u4.c_2.class)
@e5.e
public interface ReservationFragmentInjector2 {

    /**
     * Injects the fields of a BleHiddenFragment instance.
     */
    void inject(BleHiddenFragment fragment);
}
