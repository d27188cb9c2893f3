/*
 * Null-tolerant checks. The code matches cz247 in any case, and the country matches GB in any
 * case.
 */
package com.lansara.hod.util;

import hod.view.Reservation2;

public class RegionChecks {
	public static boolean isCz247Code(String code) {
		return code != null && code.equalsIgnoreCase("cz247");
	}

	public static boolean isUkCountry(Reservation2 reservation) {
		return reservation != null && "GB".equalsIgnoreCase(reservation.getCountryCode());
	}
}
