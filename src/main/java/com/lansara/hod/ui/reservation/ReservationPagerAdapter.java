package com.lansara.hod.ui.reservation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Adapts {@code Reservation} details to the main reservation view pager.
 */
public class ReservationPagerAdapter extends FragmentStateAdapter {

    /**
     * Constructs a new reservation pager adapter
     *
     * @param fragment The fragment that will be served by the adapter.
     */
    public ReservationPagerAdapter(final Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions must stay in step with getItemCount. Adding a page needs both a new case here
        // and a larger count.
        switch (position) {
        case 0:
            return new UpcomingReservationsFragment();
		case 1:
            return new PreviousReservationsFragment();
        default:
            // Not reached while getItemCount returns 2.
            throw new IllegalArgumentException("invalid position " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
