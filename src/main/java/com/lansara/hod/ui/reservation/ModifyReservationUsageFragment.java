package com.lansara.hod.ui.reservation;

import com.lansara.hod.ResourceIds;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Provides only the title and usage label; everything else is inherited from HiltModifyReservationUsageFragmentBase.
 */
@AndroidEntryPoint
public final class ModifyReservationUsageFragment extends HiltModifyReservationUsageFragmentBase {
    @Override
    public String getTitle() {
        return "Modify Reservation Usage";
    }

    @Override
    protected String getUsageTypeLabel() {
        return getString(ResourceIds.String.modify_reservation_usage_label);
    }
}
