/*
 * Writes a Period into a TextView as localized text, picking a string resource and a text color by
 * the period's type. Times are formatted in the customer's time zone through a DateTimeFormatter
 * built on every call. A boundary that falls today shows only its time, while any other day shows
 * the medium date and time. A null period clears the text.
 */
package com.lansara.hod.format;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.Period;

import java.util.Calendar;
import java.util.TimeZone;

public class PeriodFormatter {
    private final Context context;

    public PeriodFormatter(Context c) {
        context = c;
    }

    public void bindPeriod(Period period, TextView textView, TimeZone customerTimeZone) {
        if (period == null) {
            textView.setText(null);
            return;
        }

        // Both boundaries are read for every type, NONE and AVAILABLE included, so getFrom and
        // getUntil must return non-null Calendars.
        Calendar from = period.getFrom();
        from.setTimeZone(customerTimeZone);
        Calendar until = period.getUntil();
        until.setTimeZone(customerTimeZone);
        // DateUtils.isToday checks against the device's current day in the default time zone,
        // which can differ from the customer's zone.
        boolean fromIsToday = DateUtils.isToday(period.getFrom().getTimeInMillis());
        boolean untilIsToday = DateUtils.isToday(period.getUntil().getTimeInMillis());
        DateTimeFormatter dateTimeFormatter = new DateTimeFormatter(customerTimeZone);

        switch (period.getType()) {
            case NONE: {
                // NONE changes only the text, so the view keeps whatever color it had before.
                textView.setText(ResourceIds.String.period_none);
                break;
            }
            case AVAILABLE: {
                textView.setText(ResourceIds.String.period_available);
                textView.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.period_available));
                break;
            }
            case FROM: {
                // A start that falls today shows only the short time inside the period_from
                // string; on any other day it shows the medium date and time.
                String format_from = fromIsToday ?
                        dateTimeFormatter.formatTime(from) : dateTimeFormatter.formatMediumDateTime(from);

                textView.setText(context.getResources().getString(ResourceIds.String.period_from, format_from));
                textView.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.period_limited));
                break;
            }
            case UNTIL: {
                String format_until = untilIsToday ?
                        dateTimeFormatter.formatTime(until) : dateTimeFormatter.formatMediumDateTime(until);

                textView.setText(context.getResources().getString(ResourceIds.String.period_until, format_until));
                textView.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.period_limited));
                break;
            }
            case BETWEEN: {
                // The two ends are chosen separately, so one range can mix a time-only part with a
                // date-and-time part.
                String format_from = fromIsToday ?
                        dateTimeFormatter.formatTime(from) : dateTimeFormatter.formatMediumDateTime(from);
                String format_until = untilIsToday ?
                        dateTimeFormatter.formatTime(until) : dateTimeFormatter.formatMediumDateTime(until);

                textView.setText(context.getResources().getString(ResourceIds.String.period_between, format_from, format_until));
                textView.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.period_limited));
                break;
            }
        }
    }
}
