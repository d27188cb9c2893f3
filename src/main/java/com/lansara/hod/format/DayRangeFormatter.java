/*
 * Turns a Pricing's per-weekday rates into multi-line text, merging consecutive days with
 * identical rate text into ranges such as "MON - FRI: 5 - EUR". The constructor fixes the week
 * order from the default Calendar's first day and caches short weekday names. format builds a
 * day-to-text map, walks the ordered week to group runs, and hands each run to appendSegment.
 */
package com.lansara.hod.format;

import android.annotation.SuppressLint;
import android.util.Pair;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import hod.view.DayOfWeek;
import hod.view.Pricing;
import hod.view.Rate;

public class DayRangeFormatter {

	private final DayOfWeek[] weekDays;
	private final String[] shortWeekdays;

	public DayRangeFormatter() {
		this.weekDays = orderedWeekDays();
		shortWeekdays = new DateFormatSymbols().getShortWeekdays();
	}

	/**
	 * A newline goes only between segments, and a null dayEnd gives a single-day segment such as
	 * "MON: rate".
	 */
	private void appendSegment(StringBuffer buffer, String dayStart, String dayEnd, String rate) {
		if (rate == null) return;
		if (dayStart != null) {
			if (buffer.length() > 0) buffer.append("\n");
			buffer.append(dayStart);
		}
		if (dayStart != null && dayEnd != null) buffer.append(" - ");
		if (dayEnd != null) buffer.append(dayEnd);
		if (dayStart != null || dayEnd != null) {
			buffer.append(": ");
			buffer.append(rate);
		}
	}

	/**
	 * Assumes values() starts at the day matching Calendar.SUNDAY (1), so firstDayOfWeek - 1 is an
	 * index; e.g. Calendar.MONDAY (2) gives j = 1, filling values()[1..6] and then wrapping to
	 * values()[0].
	 */
	private DayOfWeek[] orderedWeekDays() {
		DayOfWeek[] weekDays = new DayOfWeek[7];
		DayOfWeek[] calendarDays = DayOfWeek.values();
		int j = Calendar.getInstance().getFirstDayOfWeek() - 1;
		for (int i = 0; i < weekDays.length; ++i, ++j) {
			if (j >= calendarDays.length) j = 0;
			weekDays[i] = calendarDays[j];
		}
		return weekDays;
	}

	public String format(Pricing pricing) {
		if (pricing == null) return null;
		Map<DayOfWeek, String> rates = new HashMap<>();
		if (pricing.getDailyRates() != null) {
			for (Map.Entry<DayOfWeek, Rate> entry : pricing.getDailyRates().entrySet()) {
				DayOfWeek day = entry.getKey();
				Rate rate = entry.getValue();
				// Free rates and rates missing a description or currency are dropped, so those
				// days end any run and print nothing.
				if (day != null && rate != null && !rate.isFree() && rate.getDescription() != null && rate.getCurrency() != null)
					rates.put(day, rate.getDescription() + " - " + rate.getCurrency());
			}
		}
		ArrayList<Pair<ArrayList<DayOfWeek>, String>> groups = new ArrayList<>();
		for (DayOfWeek weekDay : weekDays) {
			String rate = rates.get(weekDay);
			Pair<ArrayList<DayOfWeek>, String> group = null;
			if (groups.size() > 0) group = groups.get(groups.size() - 1);
			if (group == null) {
				if (rate != null) {
					ArrayList<DayOfWeek> days = new ArrayList<>();
					days.add(weekDay);
					groups.add(new Pair<ArrayList<DayOfWeek>, String>(days, rate));
				}
			} else {
				ArrayList<DayOfWeek> days = group.first;
				String lastRate = group.second;
				// A day without a rate still opens a group whose rate is null; that group is
				// skipped when printing and stops the next rated day from joining an earlier run,
				// so MON-FRI and SUN with the same rate stay on separate lines when SAT has none.
				if (days == null || lastRate == null || !lastRate.equals(rate)) {
					days = new ArrayList<>();
					days.add(weekDay);
					groups.add(new Pair<ArrayList<DayOfWeek>, String>(days, rate));
				} else {
					days.add(weekDay);
				}
			}
		}

		StringBuffer buffer = new StringBuffer();
		for (Pair<ArrayList<DayOfWeek>, String> group : groups) {
			ArrayList<DayOfWeek> days = group.first;
			if (days == null || days.size() <= 0) continue;
			DayOfWeek firstDay = days.get(0);
			String dayStart = shortDayName(firstDay);
			String dayEnd = null;
			DayOfWeek lastDay = null;
			if (days.size() > 1) {
				lastDay = days.get(days.size() - 1);
				if (lastDay != null) dayEnd = shortDayName(lastDay);
			}

			String rate = group.second;
			if (rate != null) appendSegment(buffer, dayStart, dayEnd, rate);
		}
		return buffer.toString();
	}

	@SuppressLint("DefaultLocale")
	String shortDayName(DayOfWeek day) {
		// getShortWeekdays is indexed by Calendar day constants with index 0 unused, hence ordinal
		// + 1.
		return shortWeekdays[day.ordinal() + 1].toUpperCase();
	}
}
