/*
 * One-shot location callback that, on its first result, unregisters itself from its owner's fused
 * client and tells the listener a location is ready; the location itself is not passed on.
 */
package com.lansara.hod.location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class SingleLocationCallback extends LocationCallback {
	final LocationProvider owner;
	final LocationProvider.LocationReadyListener listener;

	SingleLocationCallback(LocationProvider owner, LocationProvider.LocationReadyListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onLocationResult(@NonNull LocationResult locationResult) {
		locationResult.getLastLocation();
		owner.fusedLocationClient.removeLocationUpdates(this);
		listener.onLocationReady();
	}
}
