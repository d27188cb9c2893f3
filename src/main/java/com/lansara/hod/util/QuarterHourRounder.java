/*
 * Rounds a calendar up to the next quarter hour in place, returning the same instance with seconds
 * and milliseconds cleared.
 */
package com.lansara.hod.util;

import java.util.Calendar;

public final class QuarterHourRounder {
    public static final int MINUTE_STEP = 15;
    public static final int SLOT_COUNT = 6;
    public static final int HOUR_STEP = 1;
    public static final int DAY_STEP = 1;

    public static Calendar roundToQuarterHour(Calendar calendar) {
        int minutes = calendar.get(Calendar.MINUTE);
        // Minutes already at 0, 15, 30 or 45 stay, so 10:15:40 drops to 10:15:00. 10:07 becomes
        // 10:15, and 10:46 becomes 11:00 by zeroing the minutes and adding an hour.
        if (minutes > 0 && minutes < QuarterHourRounder.MINUTE_STEP) {
            calendar.set(Calendar.MINUTE, QuarterHourRounder.MINUTE_STEP);
        } else if (minutes > QuarterHourRounder.MINUTE_STEP && minutes < QuarterHourRounder.MINUTE_STEP * 2) {
            calendar.set(Calendar.MINUTE, QuarterHourRounder.MINUTE_STEP * 2);
        } else if (minutes > QuarterHourRounder.MINUTE_STEP * 2 && minutes < QuarterHourRounder.MINUTE_STEP * 3) {
            calendar.set(Calendar.MINUTE, QuarterHourRounder.MINUTE_STEP * 3);
        } else if (minutes > QuarterHourRounder.MINUTE_STEP * 3) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.add(Calendar.HOUR, 1);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
