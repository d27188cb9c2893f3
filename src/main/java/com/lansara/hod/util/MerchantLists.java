/*
 * Classifies stores by fixed name lists. isCustomStore lowercases the reservation name before
 * matching. isLocalStore matches the given name exactly, so only lowercase names pass. isCz247
 * needs the exact uppercase code.
 */
package com.lansara.hod.util;

import java.util.Arrays;
import java.util.List;

import hod.view.Reservation2;

public class MerchantLists {

	private static final List<String> CUSTOM_STORES = Arrays.asList("costcouk", "ikeauk", "hertz-bandq", "ikeage", "globus",
			"hagebau", "ostermann", "poco", "rieger", "schaffrath", "leroymerlin", "opti", "packzu");
	/**
	 * ikeauk and hertz-bandq appear in both lists.
	 */
	private static final List<String> LOCAL_STORES = Arrays.asList("ikeauk", "hertz-bandq", "storage", "zenith", "local");

	public static boolean isCustomStore(Reservation2 reservation) {
		return reservation != null && reservation.getName() != null && CUSTOM_STORES.contains(reservation.getName().toLowerCase());
	}

	public static boolean isLocalStore(String store) {
		return store != null && LOCAL_STORES.contains(store);
	}

	public static boolean isCz247(String code){
		return code != null && code.equals("CZ247");
	}
}
