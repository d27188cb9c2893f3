/*
 * Finds a bookable period for a desired range from a timeline of stock events. Each event with
 * stock opens a window up to the next event, or to originalTo for the last event. Each window is
 * snapped inward to quarter hours and dropped when shorter than minimumTvH hours. A window that
 * covers the request returns at once. Other windows become UNTIL, FROM or BETWEEN candidates, and
 * one candidate is chosen by priority.
 */
package com.lansara.hod.util;

import java.util.ArrayList;
import java.util.Calendar;

import hod.view.Reservation2;

import app.carpark.model.Timeline;
import app.carpark.model.TimelineEvent;

import com.lansara.hod.model.impl.Period;

public class AvailabilityFinder {
    /**
     * True when from is at or after to. Two nulls count as true and a null from counts as false;
     * in every other case to must be non-null.
     */
    private static boolean isNotBefore(Calendar from, Calendar to) {
        if (from == to)
            return true;
        if (from == null)
            return false;

        return from.getTimeInMillis() >= to.getTimeInMillis();
    }

    private static boolean isNotAfter(Calendar from, Calendar to) {
        if (from == to)
            return true;
        if (from == null)
            return false;

        return from.getTimeInMillis() <= to.getTimeInMillis();
    }

    private static Calendar addHours(Calendar calendar, int hours) {
        Calendar result = (Calendar)calendar.clone();
        result.add(Calendar.HOUR_OF_DAY, hours);
        return result;
    }

    public static Period findAvailability(Calendar desiredFrom, Calendar desiredTo, Calendar originalFrom, Calendar originalTo, Timeline timeline, Reservation2 reservation, int minimumTvH) {
        // With no events, the whole original range counts as available.
        if (timeline == null || timeline.getTimelineEvents() == null || timeline.getTimelineEvents().size() == 0) {
            return new Period(Period.PeriodType.AVAILABLE, originalFrom, originalTo);
        }

        ArrayList<Period> periods = new ArrayList<>(timeline.getTimelineEvents().size());

        for (int i = 0; i < timeline.getTimelineEvents().size(); ++i) {
            TimelineEvent currentEvent = timeline.getTimelineEvents().get(i);

            // Events with no date or no positive stock open no window. An out-of-stock event's
            // date still ends the window of the event before it.
            if (currentEvent.getDate() == null || currentEvent.getNumberOfElementsAvailable() == null || currentEvent.getNumberOfElementsAvailable() <= 0) {
                continue;
            }

            Calendar begin = (Calendar) currentEvent.getDate().clone();

            if (i > 0) {
                // Leave a buffer after the previous event
                if (reservation != null && reservation.getAdults() != null) {
                    begin.add(Calendar.MILLISECOND, reservation.getAdults());
                }
                begin.add(Calendar.MINUTE, 1);
            }

            // A start more than a minute in the past is replaced by a copy of desiredFrom, so the
            // rounding below never changes the caller's calendar.
            if ((begin.getTimeInMillis() - System.currentTimeMillis()) < -60000) {
                begin = (Calendar) desiredFrom.clone();
            }

            // Rounds up: 10:07:30 becomes 10:15:00. For 10:45:01 this sets minute 60, which the
            // lenient calendar rolls over to 11:00:00.
            if (begin.get(Calendar.MINUTE) % 15 != 0 || begin.get(Calendar.SECOND) != 0 || begin.get(Calendar.MILLISECOND) != 0) {
                begin.set(Calendar.MINUTE, (begin.get(Calendar.MINUTE) / 15 + 1) * 15);
                begin.set(Calendar.SECOND, 0);
                begin.set(Calendar.MILLISECOND, 0);
            }

            Calendar end;
            // A missing next date skips this window, and the last window ends at originalTo.
            if (i + 1 < timeline.getTimelineEvents().size()) {
                Calendar nextDate = timeline.getTimelineEvents().get(i + 1).getDate();
                if (nextDate == null) {
                    continue;
                }
                end = (Calendar) nextDate.clone();

                // Leave a buffer before the next event
                if (reservation != null && reservation.getPassengerCount() != null) {
                    end.add(Calendar.MILLISECOND, -reservation.getPassengerCount());
                }
                end.add(Calendar.MINUTE, -1);
            } else {
                end = (Calendar) originalTo.clone();
            }

            // Rounds down, so both ends of the window move inward: 12:52 becomes 12:45:00.
            if (end.get(Calendar.MINUTE) % 15 != 0 || end.get(Calendar.SECOND) != 0 || end.get(Calendar.MILLISECOND) != 0) {
                end.set(Calendar.MINUTE, end.get(Calendar.MINUTE) / 15 * 15);
                end.set(Calendar.SECOND, 0);
                end.set(Calendar.MILLISECOND, 0);
            }

            // With minimumTvH 2, a window from 10:15 to 11:45 lasts 90 minutes and is skipped. The
            // long literal keeps the product from overflowing int.
            if (end.getTimeInMillis() - begin.getTimeInMillis() < minimumTvH * 3600000L) {
                continue;
            }

            if (isNotAfter(begin, desiredFrom)) {
                if (isNotBefore(end, desiredTo)) {
                    // Requested period is available
                    return new Period(Period.PeriodType.AVAILABLE, desiredFrom, desiredTo);
                }

                // Append until period
                if (isAtLeastHoursApart(desiredFrom, end, minimumTvH)) {
                    periods.add(new Period(Period.PeriodType.UNTIL, desiredFrom, end));
                } else {
                    // With fewer than minimumTvH hours between desiredFrom and end, the UNTIL is
                    // stretched back to exactly minimumTvH hours, so it may start before
                    // desiredFrom.
                    periods.add(new Period(Period.PeriodType.UNTIL, addHours(end, -minimumTvH), end));
                }
            } else if (isNotAfter(desiredTo, end)) {
                // Append from period
                if (isAtLeastHoursApart(begin, desiredTo, minimumTvH)) {
                    // Here the window starts after desiredFrom and reaches desiredTo. A span that
                    // is too short is widened to minimumTvH hours from begin.
                    periods.add(new Period(Period.PeriodType.FROM, begin, desiredTo));
                } else {
                    periods.add(new Period(Period.PeriodType.FROM, begin, addHours(begin, minimumTvH)));
                }
            } else {
                // The window lies strictly inside the request and is kept only if it starts at
                // least minimumTvH hours before originalTo.
                if (isAtLeastHoursApart(begin, originalTo, minimumTvH)) {
                    // Append between period
                    periods.add(new Period(Period.PeriodType.BETWEEN, begin, end));
                }
            }
        }

        // Keeps the first BETWEEN and the first FROM, but the last UNTIL, because UNTIL is
        // overwritten on every match.
        Period betweenPeriod = null;
        Period untilPeriod = null;
        Period fromPeriod = null;

        for (Period period : periods) {
            switch (period.getType()) {
                case BETWEEN:
                    if (betweenPeriod == null) {
                        betweenPeriod = period;
                    }
                    break;
                case UNTIL:
                    untilPeriod = period;
                    break;
                case FROM:
                    if (fromPeriod == null) {
                        fromPeriod = period;
                    }
                    break;
            }
        }
        
        // Order of choice: a FROM starting by desiredTo, then an UNTIL ending no earlier than
        // desiredFrom, then any BETWEEN, FROM or UNTIL.
        if (fromPeriod != null && isNotAfter(fromPeriod.getFrom(), desiredTo)) {
            return fromPeriod;
        }
        if (untilPeriod != null && isNotBefore(untilPeriod.getUntil(), desiredFrom)) {
            return untilPeriod;
        }
        if (betweenPeriod != null) {
            return betweenPeriod;
        }
        if (fromPeriod != null) {
            return fromPeriod;
        }
        if (untilPeriod != null) {
            return untilPeriod;
        }

        return new Period(Period.PeriodType.NONE, originalFrom, originalTo);
    }

    /**
     * Requires end strictly after begin, so equal times fail even when minimumTvH is 0.
     */
    private static boolean isAtLeastHoursApart(Calendar begin, Calendar end, int minimumTvH) {
        return end.getTimeInMillis() > begin.getTimeInMillis()
                && end.getTimeInMillis() - begin.getTimeInMillis() >= minimumTvH * 3600000L;
    }
}
