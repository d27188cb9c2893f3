/*
 * Describes a time window by kind (from a start, until an end, between both, or the AVAILABLE and
 * NONE markers) and orders windows first by kind and then by dates. Ascending order across kinds
 * is AVAILABLE, FROM, UNTIL, BETWEEN, NONE.
 */
package com.lansara.hod.model.impl;

import java.io.Serializable;
import java.util.Calendar;

public class Period implements Comparable<Period>, Serializable {

    private final PeriodType type;
    private final Calendar from, until;

    public Period(PeriodType type, Calendar from, Calendar until){
        this.type = type;
        this.from = from;
        this.until = until;
    }

    @Override
    public int compareTo(Period another) {
        // A null argument places this period after it.
        if (another == null) return 1;
        // For two periods of the same kind, FROM puts the earlier start first, UNTIL puts the
        // later end first, and BETWEEN puts the longer span first; two AVAILABLE or two NONE
        // periods compare equal. These branches need the Calendar fields they read to be non-null.
        if (type == another.getType()) {
            if (type == PeriodType.FROM) {
                if (from.before(another.from)) return -1;
                if (from.after(another.from)) return 1;
                return 0;
            } else if (type == PeriodType.UNTIL) {
                if (until.after(another.until)) return -1;
                if (until.before(another.until)) return 1;
                return 0;
            } else if (type == PeriodType.BETWEEN) {
                long t1 = until.getTimeInMillis() - from.getTimeInMillis();
                long t2 = another.until.getTimeInMillis() -
                        another.from.getTimeInMillis();
                // Example: a two-hour span compared with a three-hour span gives Long.compare(3h,
                // 2h) = 1, so the shorter span sorts later.
                return Long.compare(t2, t1);
            }
            return 0;
        } else if (type == PeriodType.NONE) {
            return 1;
        } else if (type == PeriodType.AVAILABLE) {
            return -1;
        } else if (type == PeriodType.BETWEEN) {
            return (another.getType() == PeriodType.NONE) ? -1 : 1;
        } else if (type == PeriodType.UNTIL) {
            return (another.getType() == PeriodType.NONE ||
                    another.getType() == PeriodType.BETWEEN) ? -1 : 1;
        } else {
            return (another.getType() == PeriodType.NONE ||
                    another.getType() == PeriodType.BETWEEN ||
                    another.getType() == PeriodType.UNTIL) ? -1 : 1;
        }
    }

    public Calendar getUntil() {
        return until;
    }
    public Calendar getFrom() {
        return from;
    }

    public PeriodType getType() {
        return type;
    }

    public enum PeriodType { NONE, FROM, UNTIL, BETWEEN, AVAILABLE }
}
