package com.lansara.hod.ui.reservation;

import c5.a_2;

/**
 * Entry point that Hilt uses to inject the fields of ReservationVASFragment.
 */
@dagger.hilt.e(u4.c_2.class) @e5.e @a_2(topLevelClass = ReservationVASFragment.class)
public interface ReservationVASFragmentInjector
{
    void injectReservationVASFragment(ReservationVASFragment fragment2);
}
