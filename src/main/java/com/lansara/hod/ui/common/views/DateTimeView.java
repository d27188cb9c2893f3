/*
 * Text view that shows a calendar's instant as a full-style date with the year removed, followed
 * by a short-style time. Both parts use the calendar's own time zone and the default locale.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeView extends AppCompatTextView {

    public DateTimeView(Context context) {
        super(context);
    }

    public DateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DateFormat createDateFormatWithoutYear(TimeZone timeZone) {
        // The cast relies on the standard date instance being a SimpleDateFormat; toPattern and
        // applyPattern below need that type, and any other type throws ClassCastException.
        SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String pattern = dateFormat.toPattern();
        // Remove the year together with the separators and quoted literals around it.
        pattern = pattern.replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", "");
        // For example, "EEEE, MMMM d, y" becomes "EEEE, MMMM d". The regex also takes the
        // non-letter separators around the y run, so ", y" is removed and no trailing comma is
        // left.
        dateFormat.applyPattern(pattern);
        return dateFormat;
    }

    public void setCalendar(Calendar calendar) {
        DateFormat df1 = createDateFormatWithoutYear(calendar.getTimeZone());
        DateFormat df2 = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        df2.setTimeZone(calendar.getTimeZone());
        // The date and time are joined by one space. Both formats are built fresh on each call, so
        // the default locale is read again every time.
        setText(df1.format(calendar.getTime()) + " " + df2.format(calendar.getTime()));
    }

}
