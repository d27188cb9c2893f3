/*
 * Holds a start and end Calendar and clamps them into booking limits: the start between about
 * fifteen minutes and six months from now, the end between a caller-given number of hours after
 * the start and one month after it. Calendars are stored and returned by reference, so a caller
 * that changes a returned Calendar changes the range.
 */
package hod.view;

import com.lansara.hod.util.QuarterHourRounder;

import java.io.Serializable;
import java.util.Calendar;

public class DateRange implements Serializable {
    private Calendar start;
    private Calendar end;

    public DateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    public Calendar getEnd() {
        return end;
    }

    /**
     * Start plus one calendar month, in the end's time zone; the start is cloned so it stays
     * unchanged.
     */
    public Calendar getMaxEnd() {
        Calendar maxEnd = (Calendar)getStart().clone();
        maxEnd.setTimeZone(getEnd().getTimeZone());
        maxEnd.add(Calendar.MONTH, 1);
        return maxEnd;
    }

    /**
     * Built from the current time in the start's zone, so the bound moves with the clock between
     * calls.
     */
    public Calendar getLatestStart() {
        Calendar latestStart = Calendar.getInstance(start.getTimeZone());
        latestStart.add(Calendar.MONTH, 6);
        QuarterHourRounder.roundToQuarterHour(latestStart);
        return latestStart;
    }

    public Calendar getStartPlusHours(int hours) {
        Calendar start = (Calendar)getStart().clone();
        start.setTimeZone(getEnd().getTimeZone());
        start.add(Calendar.HOUR, hours);
        return start;
    }

    public Calendar getEarliestStart() {
        Calendar earliestStart = Calendar.getInstance(start.getTimeZone());
        earliestStart.add(Calendar.MINUTE, 15);
        QuarterHourRounder.roundToQuarterHour(earliestStart);
        return earliestStart;
    }

    public Calendar getStart() {
        return start;
    }

    /**
     * The minimum is applied before the maximum, so if desiredMinimumHours spans more than a month
     * the maximum wins; e.g. start 10:00, hours 2 and end 11:00 give an end of 12:00.
     */
    public void adjustEnd(int desiredMinimumHours) {
        Calendar minEnd = getStartPlusHours(desiredMinimumHours);
        if (end.before(minEnd)) {
            end = (Calendar)minEnd.clone();
        }
        Calendar maxEnd = getMaxEnd();
        if (end.after(maxEnd)) {
            end = (Calendar)maxEnd.clone();
        }
    }

    public void adjustStart() {
        Calendar earliestStart = getEarliestStart();
        if (start.before(earliestStart)) {
            start = (Calendar)earliestStart.clone();
        }
        Calendar latestStart = getLatestStart();
        if (start.after(latestStart)) {
            start = (Calendar)latestStart.clone();
        }
    }

    public void setEnd(Calendar end) {
        this.end = end;
    }

    public void setStart(Calendar start) {
        this.start = start;
    }
}
