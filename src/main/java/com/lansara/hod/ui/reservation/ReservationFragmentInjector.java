package com.lansara.hod.ui.reservation;

import c5.a_2;

/**
 * Entry point that Hilt uses to inject the fields of ReservationFragment.
 */
@dagger.hilt.e(u4.c_2.class) @e5.e @a_2(topLevelClass = ReservationFragment.class)
public interface ReservationFragmentInjector
{
    void injectReservationFragment(ReservationFragment fragment2);
}
