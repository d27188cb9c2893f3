/*
 * Edit-date view variant that shows only the date, in the default locale's medium style. Depending
 * on a flag, the date is given either in UTC or in the calendar's own zone.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class EditDateView extends AbstractEditDateView {

    /**
     * Defaults to false, so the calendar's zone is used until setShowInUTC(true) is called.
     */
    private boolean showInUTC;

    public EditDateView(Context context) {
        super(context);
    }

    public EditDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String formatCalendar(Context context, Calendar calendar) {
        DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // With UTC on, an instant at 23:30 on the 5th in a zone at UTC-2 shows as the 6th, because
        // the same instant is 01:30 UTC.
        if (showInUTC) {
            shortDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        else {
            shortDateFormat.setTimeZone(calendar.getTimeZone());
        }
        return shortDateFormat.format(calendar.getTime());
    }

    public void setShowInUTC(boolean showInUTC){
        // Only affects later formatCalendar calls; text already shown is not redrawn here.
        this.showInUTC = showInUTC;
    }

}
