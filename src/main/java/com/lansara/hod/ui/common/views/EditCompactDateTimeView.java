/*
 * Edit-date view variant whose text is the short date-and-time form of a calendar, produced by a
 * DateTimeFormatter built for that calendar's time zone.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lansara.hod.format.DateTimeFormatter;

import java.util.Calendar;

public class EditCompactDateTimeView extends AbstractEditDateView {

    public EditCompactDateTimeView(Context context) {
        super(context);
    }

    public EditCompactDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditCompactDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String formatCalendar(Context context, Calendar calendar) {
        // A new formatter is built on each call, so the zone always follows the calendar passed
        // in, never an earlier one.
        DateTimeFormatter formatter = new DateTimeFormatter(calendar.getTimeZone());
        return formatter.formatShortDateTime(calendar);
    }

}
