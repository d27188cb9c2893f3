package com.lansara.hod.ui.reservation;

import c5.a_2;

import dagger.hilt.InstallIn;

@a_2(
    topLevelClass = ModifyReservationUsageFragment.class
)
@InstallIn(u4.c_2.class)
@e5.e
public interface ModifyReservationUsageFragmentInjector {

    /**
     * Injects the fields of a ModifyReservationUsageFragment instance.
     */
    void inject(ModifyReservationUsageFragment fragment);
}
