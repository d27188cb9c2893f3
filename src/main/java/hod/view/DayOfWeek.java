/*
 * Seven weekdays starting at SUNDAY, so SUNDAY has ordinal 0.
 */
package hod.view;

public enum DayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;
}
