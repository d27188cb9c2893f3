/*
 * Booking window stored as two DateComponents values and built from the current time in the JVM
 * default zone. The constructor starts fifteen minutes from now, passed through
 * QuarterHourRounder, and ends rentalHours later. The clamp methods convert to Calendar, bound the
 * value, and replace the stored field with a new DateComponents.
 */
package hod.view;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.util.QuarterHourRounder;

import java.io.Serializable;
import java.util.Calendar;

public class RentalWindow implements Serializable {
    private DateComponents start;
    private DateComponents end;

    public RentalWindow(int rentalHours) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 15);
        QuarterHourRounder.roundToQuarterHour(now);
        Calendar end = (Calendar)now.clone();
        end.add(Calendar.HOUR, rentalHours);
        start = new DateComponents(now);
        this.end = new DateComponents(end);
    }

    public DateComponents getEnd() {
        return end;
    }

    /**
     * One calendar month after the current start, recomputed on each call.
     */
    public DateComponents getMaxEnd() {
        Calendar maxEnd = start.toCalendar();
        maxEnd.add(Calendar.MONTH, 1);
        return new DateComponents(maxEnd);
    }

    public DateComponents getLatestStart() {
        Calendar latestStart = Calendar.getInstance();
        latestStart.add(Calendar.MONTH, 6);
        QuarterHourRounder.roundToQuarterHour(latestStart);
        return new DateComponents(latestStart);
    }

    public DateComponents getEndOneHourLater() {
        return getEndAfterHours(1);
    }

    public DateComponents getEndAfterHours(int hours) {
        Calendar end = start.toCalendar();
        end.add(Calendar.HOUR, hours);
        return new DateComponents(end);
    }

    /**
     * Unlike getLatestStart, this steps back one day after rounding, so a start up to nearly a day
     * in the past still passes clampStart.
     */
    public DateComponents getEarliestStart() {
        Calendar earliestStart = Calendar.getInstance();
        earliestStart.add(Calendar.MINUTE, 15);
        QuarterHourRounder.roundToQuarterHour(earliestStart);
        earliestStart.add(Calendar.DAY_OF_MONTH, -1);
        return new DateComponents(earliestStart);
    }

    public DateComponents getStart() {
        return start;
    }

    public void resetEnd() {
        clampEnd(1);
    }

    /**
     * Raises the end to at least minHours after the start, then lowers it to the start plus one
     * month; the maximum is checked last and wins on conflict. E.g. start 09:00, end 09:30 and
     * minHours 1 give an end of 10:00.
     */
    public void clampEnd(int minHours) {
        Calendar end = this.end.toCalendar();
        Calendar minEnd = getEndAfterHours(minHours).toCalendar();
        if (end.before(minEnd)) {
            end = (Calendar)minEnd.clone();
        }
        Calendar maxEnd = getMaxEnd().toCalendar();
        if (end.after(maxEnd)) {
            end = (Calendar)maxEnd.clone();
        }
        this.end = new DateComponents(end);
    }

    /**
     * The earliest bound is checked first and the latest second, so the latest wins if they cross.
     */
    public void clampStart() {
        Calendar start = this.start.toCalendar();
        Calendar earliest = getEarliestStart().toCalendar();
        if (start.before(earliest)) {
            start = (Calendar)earliest.clone();
        }
        Calendar latest = getLatestStart().toCalendar();
        if (start.after(latest)) {
            start = (Calendar)latest.clone();
        }
        this.start = new DateComponents(start);
    }

    public void setEnd(DateComponents value) {
        this.end = value;
    }

    public void setStart(DateComponents value) {
        this.start = value;
    }
}
