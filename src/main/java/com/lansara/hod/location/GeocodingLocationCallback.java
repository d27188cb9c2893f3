/*
 * One-shot location callback that, on its first result, unregisters itself from the owner's fused
 * client and hands the result's last location to the owner's background geocoding.
 */
package com.lansara.hod.location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class GeocodingLocationCallback extends LocationCallback {
	final LocationProvider owner;

	GeocodingLocationCallback(LocationProvider owner) {
		this.owner = owner;
	}

	@Override
	public void onLocationResult(@NonNull LocationResult locationResult) {
		locationResult.getLastLocation();
		owner.fusedLocationClient.removeLocationUpdates(this);
		owner.geocodeAsync(locationResult.getLastLocation());
	}
}
