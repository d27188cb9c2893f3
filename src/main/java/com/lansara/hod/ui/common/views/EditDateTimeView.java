/*
 * Edit-date view variant whose text is the long date-and-time form of a calendar, produced by a
 * DateTimeFormatter built for that calendar's time zone.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lansara.hod.format.DateTimeFormatter;

import java.util.Calendar;

public class EditDateTimeView extends AbstractEditDateView {

    public EditDateTimeView(Context context) {
        super(context);
    }

    public EditDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String formatCalendar(Context context, Calendar calendar) {
        // Unlike the short form, the long form also takes the context. The formatter is rebuilt
        // per call, so the zone follows each calendar passed in.
        DateTimeFormatter formatter = new DateTimeFormatter(calendar.getTimeZone());
        return formatter.formatLongDateTime(context, calendar);
    }

}
