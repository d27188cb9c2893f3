/*
 * Builds a day-to-rate map once from parking opening hours, wrapping each opening day in a
 * DurationInfoImpl.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.OpeningDays;
import app.carpark.model.ParkingOpeningHours;
import hod.view.DayOfWeek;
import hod.view.Pricing;
import hod.view.Rate;

import java.util.LinkedHashMap;

public class KeyedEntryMap implements Pricing {
    private final LinkedHashMap<DayOfWeek, Rate> entries;

    public KeyedEntryMap(ParkingOpeningHours rates) {
    	// Iteration follows the opening-days order. A day that repeats replaces the earlier rate
    	// but keeps its first position, as LinkedHashMap does on re-insertion.
    	this.entries = new LinkedHashMap<DayOfWeek, Rate>(7);
    	for(OpeningDays day : rates.getOpeningDays()) {
    		Rate rate = new DurationInfoImpl(day);
    		try {
    			// A day name that is not an exact constant name makes valueOf throw
    			// IllegalArgumentException, and that day is skipped. A null name throws
    			// NullPointerException, which is not caught.
    			DayOfWeek entry = DayOfWeek.valueOf(day.getDayOfWeek());
    			this.entries.put(entry, rate);
    		} catch(IllegalArgumentException ex) {
    			// no such value
    		}
    	}
    }

	@Override
	public LinkedHashMap<DayOfWeek, Rate> getDailyRates() {
    	// Returns the stored map itself, so changes a caller makes to it affect this object.
    	return this.entries;
    }

}
