/*
 * Secondary booking screen with a fixed title, whose usage-type label is the reservationUsage
 * string; Hilt injects it as an Android entry point.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.AppResources;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class ReservationUsageFragment extends BookSecondaryFragmentBase {
    @Override
    public String getTitle() {
        return "Select Reservation Usage";
    }

    @Override
    protected String getUsageTypeLabel() {
        return getString(AppResources.StringIds.reservationUsage);
    }
}
