/*
 * Static helpers for the Maps SDK: initializing it, checking that Google Play services are
 * available and showing the platform's error dialog when they are not, and opening directions to a
 * coordinate through a view intent.
 */
package com.lansara.hod.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.MapsInitializer;

public class MapUtils {
	private static final String LOG_TAG = "k";

	public static void initMapsSdk(Context context) {
		MapsInitializer.initialize(context);
	}

	public static boolean checkPlayServices(Activity activity) {
		int playServicesResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
		// Any nonzero result counts as unavailable. The dialog can be null, and false is returned
		// whether or not it is shown.
		if (playServicesResultCode != 0) {
			Log.e(LOG_TAG, "Google Services Init problem");
			final Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, playServicesResultCode, 1);
			if (dialog != null) {
				dialog.show();
			}
			return false;
		}
		return true;
	}

	private static final String DIRECTIONS_URL = "http://maps.google.com/maps?dirflg=w&";

	public static void openDirections(Context context, double latitude, double longitude) {
		// Coordinates use Java's default double formatting, so 48.1 and 11.5 become
		// daddr=48.1,11.5.
		String query = DIRECTIONS_URL + "daddr=" + latitude + "," + longitude;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(query));
		context.startActivity(intent);
	}

	private static void logRendererVersion(MapsInitializer.Renderer result) {
		switch (result) {
			case LATEST:
				Log.d(LOG_TAG, "The latest version of the renderer is used.");
				break;
			case LEGACY:
				Log.d(LOG_TAG, "The legacy version of the renderer is used.");
				break;
		}
	}

}
