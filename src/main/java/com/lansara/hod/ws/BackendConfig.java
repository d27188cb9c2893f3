package com.lansara.hod.ws;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class BackendConfig {
	public static final String backendDomain = "platform.example";

	// The system properties hod.ws.url and hod.api.url point these at another server (tests, local start).
	public static final String wsBaseUrl = System.getProperty("hod.ws.url", "https://ws.platform.example");
	public static final String apiBaseUrl = System.getProperty("hod.api.url", "https://api.platform.example");

	public static final boolean testMode = false;

	public static final String subscribeSucceedPath = "/Payment/SubscribeSucceed";
	public static final String subscribeFailedPath = "/Payment/SubscribeFailed";

	// Locations used for testing
	public static List<String> testLocations = Arrays.asList("Montigny HO Test", "Test Location - Uxbridge", "Rentco 24/7 Office", "VIC - ALEX TEST LOCATION", "VIC - Melbourne HO Test Location", "Parking Futura III - R\u00e9serv\u00e9 aux collaborateurs RENTCO");

	/**
	 * Only the location name is compared with the list, and pickupCountryCode is not read. A null
	 * name always gives false.
	 */
	public static boolean isTestLocation(String pickupCountryCode, String pickupLocationName) {
		return pickupLocationName != null && testLocations.contains(pickupLocationName);
	}

	/**
	 * The body is empty and the context is not used.
	 */
	public static void initialize(Context context) {
	}
}
