/*
 * Decides whether a car park counts as closed at a given instant, using the Rate that a Pricing
 * holds for that instant's weekday in the given time zone. isClosedAt converts the time, asks
 * getHoursForDay for the day's Rate, and then compares the hour and minute with a start and end
 * time. A null time, a null pricing, or a day with no Rate all yield false, meaning not closed.
 */
package com.lansara.hod.business;

import hod.view.DayOfWeek;
import hod.view.Pricing;
import hod.view.Rate;

import java.util.Calendar;
import java.util.TimeZone;

public class OpeningHoursChecker {

    /**
     * Translates a Calendar.DAY_OF_WEEK value into the hod.view.DayOfWeek key of the daily rates.
     * Returns null when pricing or its daily rates are absent.
     */
    private Rate getHoursForDay(Pricing pricing, int dayOfWeek) {
        hod.view.DayOfWeek day = null;
        if (pricing != null && pricing.getDailyRates() != null) {
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    day = hod.view.DayOfWeek.SUNDAY;
                    break;
                case Calendar.MONDAY:
                    day = hod.view.DayOfWeek.MONDAY;
                    break;
                case Calendar.TUESDAY:
                    day = hod.view.DayOfWeek.TUESDAY;
                    break;
                case Calendar.WEDNESDAY:
                    day = hod.view.DayOfWeek.WEDNESDAY;
                    break;
                case Calendar.THURSDAY:
                    day = hod.view.DayOfWeek.THURSDAY;
                    break;
                case Calendar.FRIDAY:
                    day = hod.view.DayOfWeek.FRIDAY;
                    break;
                case Calendar.SATURDAY:
                    day = hod.view.DayOfWeek.SATURDAY;
                    break;
            }
        } else {
            return null;
        }
        return pricing.getDailyRates().get(day);
    }

    public boolean isClosedAt(Pricing pricing, TimeZone tz, Calendar time) {
        if (time == null) {
            return false;
        }
        // Works on a copy so the caller's Calendar keeps its own zone. Setting tz keeps the same
        // instant but recomputes day, hour and minute as local to tz, so the weekday used below is
        // the one in that zone.
        time = (Calendar) time.clone();
        time.setTimeZone(tz);
        if (pricing == null) {
            return false;
        }
        Rate rate = getHoursForDay(pricing, time.get(Calendar.DAY_OF_WEEK));
        if (rate == null) {
            return false;
        }
        // A rate closed the whole day counts as closed, without any hour check.
        if (rate.isFree()) {
            return true;
        }
        int minHour = rate.getMinDays();
        int minMinute = rate.getMaxDays();
        int maxHour = rate.getMinAge();
        int maxMinute = rate.getMaxAge();
        // Inside the hour range only the minutes before the start or from the end on count
        if (time.get(Calendar.HOUR_OF_DAY) >= minHour && time.get(Calendar.HOUR_OF_DAY) <= maxHour) {
            if (time.get(Calendar.HOUR_OF_DAY) == minHour &&
                    time.get(Calendar.MINUTE) < minMinute) {
                return true;
            }
            // Example with start 8:30 and end 18:00: 08:15 returns true in the check above, 12:00
            // returns false here, 18:00 returns true here since minute 0 >= 0, and 19:05 or 07:59
            // fall outside the hour range and reach the final return true.
            return time.get(Calendar.HOUR_OF_DAY) == maxHour &&
                    time.get(Calendar.MINUTE) >= maxMinute;
        }
        return true;
    }

}
