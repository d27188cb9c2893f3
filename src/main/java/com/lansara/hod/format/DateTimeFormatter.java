/*
 * Formats Calendar values as date and time text in one time zone fixed at construction. The
 * constructor builds short, medium, long and full date formats of the default locale, each with
 * the year removed from its pattern, plus short time and short date-time formats, and sets all of
 * them to the customer's zone. Public methods join a date part and a time part and either return
 * the text or write it into a TextView. Null input is handled per method: some return null, one
 * returns an empty string, the view setters leave the view unchanged, and formatDateTime and
 * formatTime dereference their input directly.
 */
package com.lansara.hod.format;

import android.content.Context;
import android.widget.TextView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.IntPair;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeFormatter {
    public DateTimeFormatter(TimeZone customerTimezone) {
        shortDateFormat = createShortDateFormat();
        shortDateFormat.setTimeZone(customerTimezone);
        mediumDateFormat = createMediumDateFormat();
        mediumDateFormat.setTimeZone(customerTimezone);
        DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).setTimeZone(customerTimezone);
        longDateFormat = createLongDateFormat();
        longDateFormat.setTimeZone(customerTimezone);
        fullDateFormat = createFullDateFormat();
        fullDateFormat.setTimeZone(customerTimezone);
        // The time and date-time formats keep their locale patterns whole, so formatDateTime
        // output can contain a year.
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        timeFormat.setTimeZone(customerTimezone);
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        dateTimeFormat.setTimeZone(customerTimezone);
    }

    // for the presentation, remove the year portion of the date
    private final DateFormat shortDateFormat;
    /**
     * Every format is built once per instance and reused by the methods below.
     */
    private final DateFormat mediumDateFormat;
    private final DateFormat fullDateFormat;
    private final DateFormat longDateFormat;
    private final DateFormat timeFormat;
    private final DateFormat dateTimeFormat;

    /**
     * Writes the medium date, a space and the short time; a null Calendar leaves the view
     * unchanged.
     */
    private void setDateAndTime(Calendar input, TextView tv) {
        if (input == null) {
            return;
        }
        String date = mediumDateFormat.format(input.getTime());
        String time = timeFormat.format(input.getTime());
        tv.setText(date + " " + time);
    }

    /**
     * Static, so it needs no instance. The pair is read as year first and month second, with the
     * month as a zero-based index into the default locale's month names, so a second value of 0
     * shows the first month's name before the year. An index outside that array throws.
     */
    public static void setMonthAndYear(IntPair input, TextView tv) {
        DateFormatSymbols symbols = new DateFormatSymbols();
        if (input == null) {
            return;
        }
        tv.setText(symbols.getMonths()[input.getSecond()] + " " + input.getFirst());
    }

    /**
     * The cast assumes the locale's date format is a SimpleDateFormat, since toPattern and
     * applyPattern need one.
     */
    public static DateFormat createFullDateFormat() {
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.FULL, Locale.getDefault());
        // Removes the run of y letters together with the separators and quoted words on either
        // side of it. For example, "EEEE, MMMM d, y" becomes "EEEE, MMMM d", and "y.MM.dd" becomes
        // "MM.dd".
        format.applyPattern(format.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
        return format;
    }

    public static DateFormat createLongDateFormat() {
        // Applies the same year removal to the LONG pattern.
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault());
        format.applyPattern(format.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
        return format;
    }

    public static DateFormat createMediumDateFormat() {
        // Applies the same year removal to the MEDIUM pattern.
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.getDefault());
        format.applyPattern(format.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
        return format;
    }

    public static DateFormat createShortDateFormat() {
        // Applies the same year removal to the SHORT pattern.
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(SimpleDateFormat.SHORT, Locale.getDefault());
        format.applyPattern(format.toPattern().replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", ""));
        return format;
    }

    /**
     * Shows the start date and time, then an arrow and the end. When both format to the same
     * medium date, only the end time follows the arrow, giving "<date> <t1> → <t2>"; otherwise the
     * text reads "<date1> <t1> → <date2> <t2>". A null end shows only the start.
     */
    public void setDateRangeText(Calendar input, Calendar until, TextView tv) {
        if (input == null) {
            return;
        }
        String startDate = mediumDateFormat.format(input.getTime());
        String startTime = timeFormat.format(input.getTime());
        String text = startDate + " " + startTime;
        if (until != null) {
            String endDate = mediumDateFormat.format(until.getTime());
            text = text + " \u2192 ";
            // The comparison is on formatted text, which has no year, so equal day and month count
            // as the same date.
            if (endDate.equals(startDate)) {
                String endTime = timeFormat.format(until.getTime());
                text = text + endTime;
            } else {
                text = text +  endDate + " " + timeFormat.format(until.getTime());
            }
        }
        tv.setText(text);
    }

    /**
     * Joins the full date without its year, the localized separator string and the short time;
     * null input gives null.
     */
    public String formatFullDateTime(Context context, Calendar input) {
        if (input == null) {
            return null;
        }
        String date = fullDateFormat.format(input.getTime());
        String time = timeFormat.format(input.getTime());
        return date + " " + context.getString(ResourceIds.String.date_time_separator) + " " + time;
    }

    /**
     * Works like formatFullDateTime but uses the long date pattern.
     */
    public String formatLongDateTime(Context context, Calendar input) {
        if (input == null) {
            return null;
        }
        String date = longDateFormat.format(input.getTime());
        String time = timeFormat.format(input.getTime());
        return date + " " + context.getString(ResourceIds.String.date_time_separator) + " " + time;
    }

    public void setDateTimeText(Calendar input, TextView tv) {
        if(input == null) {
            return;
        }
        setDateAndTime(input, tv);
    }

    /**
     * Uses the short date-time format that still has its year; a null Calendar throws.
     */
    public String formatDateTime(Calendar input) {
        return dateTimeFormat.format(input.getTime());
    }

    /**
     * Returns an empty string rather than null for null input, unlike the full, long and short
     * variants.
     */
    public String formatMediumDateTime(Calendar input) {
        if (input == null) {
            return "";
        }
        String date = mediumDateFormat.format(input.getTime());
        String time = timeFormat.format(input.getTime());
        return date + " " + time;
    }

    /**
     * Joins the short date pattern without its year and the short time; null input gives null.
     */
    public String formatShortDateTime(Calendar input) {
        if (input == null) {
            return null;
        }
        String date = shortDateFormat.format(input.getTime());
        String time = timeFormat.format(input.getTime());
        return date + " " + time;
    }

    /**
     * Gives the short time in the customer's zone, and needs a non-null Calendar.
     */
    public String formatTime(Calendar input) {
        return timeFormat.format(input.getTime());
    }
}
