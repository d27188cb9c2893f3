/*
 * Builds a Rate view from an OpeningDays source by splitting its from and to strings at SEPARATOR
 * into two integers. The from string supplies getMinDays and getMaxDays, and the to string
 * supplies getMinAge and getMaxAge. A missing source or string, a wrong part count or non-numeric
 * text gives a default value instead of an exception.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.OpeningDays;
import hod.view.Rate;

public class DurationInfoImpl implements Rate {
	public static final String SEPARATOR = ":";

	private final OpeningDays source;

    public DurationInfoImpl(OpeningDays source) {
        this.source = source;
    }

    private String[] parseFirstDuration() {
    	if (source == null) return null;
    	return splitDuration(source.getFrom());
    }
    
    /**
     * String.split takes the separator as a regex, and a colon has no special meaning there.
     * Example: "3:7" gives {"3","7"}, while "3" or "3:7:9" give null because exactly two parts are
     * required.
     */
    private String[] splitDuration(String dur) {
    	if (dur == null) return null;
    	String[] parts = dur.split(SEPARATOR);
    	if (parts.length != 2) return null;
    	return parts;
    }
    
    private String[] parseSecondDuration() {
    	if (source == null) return null;
    	return splitDuration(source.getTo());
    }

    @Override
    public int getMinDays() {
        try {
			String[] parts = parseFirstDuration();
			if (parts == null) return 0;
			return Integer.parseInt(parts[0]);
		} catch (NumberFormatException e) {
			return 0;
		}
    }

    @Override
    public String getCurrency() {
        return source == null ? null : source.getTo();
    }

    @Override
    public int getMaxDays() {
    	try {
			String[] parts = parseFirstDuration();
			if (parts == null) return 0;
			return Integer.parseInt(parts[1]);
		} catch (NumberFormatException e) {
			return 0;
		}
    }

    @Override
    public String getDescription() {
        return source == null ? null : source.getFrom();
    }

    @Override
    public boolean isFree() {
        // The null test comes before unboxing, so a missing closed flag reads as false instead of
        // throwing.
        return source != null && source.getClosedTheWholeDay() != null && source.getClosedTheWholeDay();
    }

	@Override
	public int getMinAge() {
		try {
			String[] parts = parseSecondDuration();
			// Minimum age defaults to 24 when the to string is absent or malformed, unlike the
			// other three numbers, which default to 0.
			if (parts == null) return 24;
			return Integer.parseInt(parts[0]);
		} catch (NumberFormatException e) {
			return 24;
		}
	}

	@Override
	public int getMaxAge() {
		try {
			String[] parts = parseSecondDuration();
			if (parts == null) return 0;
			return Integer.parseInt(parts[1]);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
