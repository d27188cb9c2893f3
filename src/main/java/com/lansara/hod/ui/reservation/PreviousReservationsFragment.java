/*
 * Shows past reservations in a list whose adapter and paging both live in the parent reservations
 * tab.
 */
package com.lansara.hod.ui.reservation;

import android.view.View;

import com.lansara.hod.ResourceIds;

public final class PreviousReservationsFragment extends ReservationListFragment {
    @Override
    public String getTitle() {
        return "Previous Reservations";
    }

    @Override
    protected View.OnClickListener createClickListener() {
        return null;
    }

    @Override
    protected int getEmptyTextRes() {
        return ResourceIds.String.previous_reservations_empty;
    }

    @Override
    protected ReservationListAdapter createAdapter() {
        ReservationsTabFragment parentTabFragment = getParentTabFragment();
        if (parentTabFragment != null) {
            // Returns the parent's shared past adapter, so refreshes made by the parent show up
            // here; the result is null when there is no parent tab.
            return parentTabFragment.getPastAdapter();
        }
        return null;
    }

    @Override
    protected void onScrolledToEnd() {
        // Without a parent tab, reaching the end of the list does nothing.
        if (getParentTabFragment() != null) {
            getParentTabFragment().refreshPastTab();
        }
    }
}
