/*
 * Stores a local date and time to the minute as plain fields, turns them into a Calendar in any
 * time zone, and takes them back from one. The month follows Calendar's zero-based MONTH field,
 * because it is passed to and read from that field unchanged.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

public class DateComponents implements Serializable {

	private final int year;
	private final int monthOfYear;
	private final int dayOfMonth;
	private final int hourOfDay;
	private final int minute;

	public DateComponents(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
		this.year = year;
		this.monthOfYear = monthOfYear;
		this.dayOfMonth = dayOfMonth;
		this.hourOfDay = hourOfDay;
		this.minute = minute;
	}

	public Calendar toCalendar() {
		return toCalendar(TimeZone.getDefault());
	}

	/**
	 * Starts from the current instant in the zone and overwrites each field. Seconds and
	 * milliseconds are zeroed so that equal components give equal instants. Under Calendar's
	 * default leniency, out-of-range values roll over, so month 12 becomes January of the next
	 * year.
	 */
	public Calendar toCalendar(TimeZone timeZone) {
		Calendar result = Calendar.getInstance(timeZone);
		result.set(Calendar.YEAR, this.year);
		result.set(Calendar.MONTH, this.monthOfYear);
		result.set(Calendar.DAY_OF_MONTH, this.dayOfMonth);
		result.set(Calendar.HOUR_OF_DAY, this.hourOfDay);
		result.set(Calendar.MINUTE, this.minute);
		result.set(Calendar.SECOND, 0);
		result.set(Calendar.MILLISECOND, 0);
		return result;
	}

	/**
	 * The same fields read as UTC, so the instant differs from toCalendar() by the default zone's
	 * offset.
	 */
	public Calendar toUtcCalendar() {
		return toCalendar(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Fields are read in the calendar's own zone, so new
	 * DateComponents(cal).toCalendar(cal.getTimeZone()) gives cal's instant cut to the minute.
	 */
	public DateComponents(Calendar calendar) {
		this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
				.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar
				.get(Calendar.MINUTE));
	}

	public int getDayOfMonth() {
		return this.dayOfMonth;
	}

	public int getHourOfDay() {
		return this.hourOfDay;
	}

	public int getMinute() {
		return this.minute;
	}

	public int getMonthOfYear() {
		return this.monthOfYear;
	}

	public int getYear() {
		return this.year;
	}

	public DateComponents truncatedToDay() {
		return new DateComponents(this.year, this.monthOfYear, this.dayOfMonth, 0, 0);
	}

	@Override
	@NonNull
	public String toString() {
		return "DateComponents{" + "year=" + year + ", monthOfYear=" + monthOfYear
				+ ", dayOfMonth=" + dayOfMonth + ", hourOfDay=" + hourOfDay + ", minute=" + minute
				+ '}';
	}
}
