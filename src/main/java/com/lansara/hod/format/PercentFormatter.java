/*
 * Formats a whole-number percentage in the default locale's percent style after dividing by 100,
 * so 15 is formatted as the fraction 0.15.
 */
package com.lansara.hod.format;

import androidx.annotation.NonNull;

import java.text.NumberFormat;

public class PercentFormatter {

	public String format(@NonNull Integer percentage) {
		NumberFormat formatter = NumberFormat.getPercentInstance();
		return formatter.format(percentage.doubleValue() / 100.0);
	}
}
