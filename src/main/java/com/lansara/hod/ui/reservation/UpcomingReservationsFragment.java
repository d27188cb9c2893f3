/*
 * Lists the user's upcoming bookings using the parent tab's current adapter. Its action button
 * takes the user to the booking tab, and reaching the list end loads nothing.
 */
package com.lansara.hod.ui.reservation;

import android.view.View;

import com.lansara.hod.ResourceIds;

/*
 * A list of the user's current bookings.
 */
public final class UpcomingReservationsFragment extends ReservationListFragment {

    private void onMenuClick(View v) {
        ReservationsTabFragment parent = getParentTabFragment();
        if (parent != null) {
            parent.openDrawer();
        }
    }

    @Override
    public String getTitle() {
        return "Upcoming Reservations";
    }

    @Override
    protected View.OnClickListener createClickListener() {
        return this::onMenuClick;
    }

    @Override
    protected int getEmptyTextRes() {
        return ResourceIds.String.upcoming_reservations_empty;
    }

    @Override
    protected ReservationListAdapter createAdapter() {

        ReservationsTabFragment parent = getParentTabFragment();
        if (parent != null) {
            // Sharing the parent's adapter makes the parent's reloads appear here; without a
            // MainActivity host the list gets no adapter.
            return parent.getCurrentAdapter();
        }
        return null;
    }

    @Override
    protected void onScrolledToEnd() {
        // Do nothing.
    }
}
