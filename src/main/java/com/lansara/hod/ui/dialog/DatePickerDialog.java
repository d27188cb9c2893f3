/*
 * Date picker that starts from the host ReservationView2's drop-off time and passes the chosen
 * date back to it as the return time. It reports the current moment as its maximum date and sets
 * no minimum.
 */
package com.lansara.hod.ui.dialog;

import app.ui.view.ReservationView2;

import java.util.Calendar;

public final class DatePickerDialog extends AbstractDatePickerDialogFragment {
    @Override
    protected Calendar getInitialDate() {
        Calendar returnTime = null;
        if (getHostActivity() instanceof ReservationView2) {
            returnTime = ((ReservationView2) getHostActivity()).getDropoffTime();
        }
        // Falls back to now when the host is another activity or has no drop-off time set.
        if (returnTime == null) {
            return Calendar.getInstance();
        }
        return returnTime;
    }

    @Override
    protected Calendar getMinDate() {
        return null;
    }

    @Override
    protected Calendar getMaxDate() {
        return Calendar.getInstance();
    }

    @Override
    public void onDateSet(Calendar date) {
        if (getHostActivity() instanceof ReservationView2) {
            ((ReservationView2) getHostActivity()).setReturnTime(date);
        }
    }
}
