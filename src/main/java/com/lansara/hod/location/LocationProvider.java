/*
 * Application-wide source of device location and a geocoded country code, built on the fused
 * location client, the settings client and Geocoder. Public entry points check runtime permission
 * first, then either run a location settings check or read the last known location. A missing last
 * location falls back to a one-shot update through SingleLocationCallback or
 * GeocodingLocationCallback. Geocoding runs on a new thread and stores the first address in
 * lastAddress, which getCountryCode reads, falling back to the SIM or locale country.
 * settingsSatisfied is shared state that lets cached requests skip the settings check once it has
 * passed.
 */
package com.lansara.hod.location;

import dagger.hilt.android.qualifiers.ApplicationContext;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationProvider {

	public interface LocationReadyListener {
		void onLocationReady();
	}

	private static final String TAG = "g";

	private final Context context;
	private final LocationRequest locationRequest;
	private final LocationSettingsRequest settingsRequest;
	private final Geocoder geocoder;
	/**
	 * Written by the geocoding thread and read from the caller's thread, hence volatile; it stays
	 * null until a geocode returns at least one address.
	 */
	private volatile Address lastAddress;
	final FusedLocationProviderClient fusedLocationClient;
	/**
	 * Set to true only by handleSettingsResult when location is usable and never reset here, so
	 * after one success requestLocation with cached = true skips the settings check.
	 */
	public boolean settingsSatisfied = false;

	@Inject
	public LocationProvider(@ApplicationContext Context context) {
		this.context = context;
		geocoder = new Geocoder(context);

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

		locationRequest = LocationRequest.create();

		settingsRequest = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest)
				.build();
	}

	/**
	 * Geocoder.getFromLocation blocks, so each call runs fetchAddress on its own new thread;
	 * concurrent calls may each overwrite lastAddress.
	 */
	final void geocodeAsync(final Location location) {
		new Thread(() -> fetchAddress(location)).start();
	}

	/**
	 * Prefers the SIM country ISO; when the telephony service is absent or the ISO is null or
	 * empty, it uses the country of the configured locale.
	 */
	private String getDeviceCountry() {
		TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		String iso = tm != null ? tm.getSimCountryIso() : null;
		if (iso == null || iso.equals("")) iso = null;
		return (iso != null) ? iso : context.getResources().getConfiguration().locale.getCountry();
	}

	/**
	 * The listener only learns that a location is available, not which one. With no last known
	 * location it waits for one update on the main looper, after which SingleLocationCallback
	 * unregisters and notifies it.
	 */
	private void deliverLocation(LocationReadyListener dataListener, Location location) {
		if (location != null) {
			dataListener.onLocationReady();
		} else {
			fusedLocationClient.requestLocationUpdates(locationRequest, new SingleLocationCallback(this, dataListener), Looper.getMainLooper());
		}
	}

	/**
	 * Handles the settings response and retrieves the last known location.
	 *
	 * @param activity The activity where the request started.
	 * @param dataListener The listener used to inform we are ready to provide location
	 * @param task The result of the location settings request.
	 */
	private void handleSettingsResult(Activity activity, LocationReadyListener dataListener, Task<LocationSettingsResponse> task) {
		try {
			LocationSettingsResponse response = task.getResult(ApiException.class);

			// settingsSatisfied is set only when isLocationUsable() on the states is true, even if permission is
			// then missing.
			if (response != null && response.getLocationSettingsStates() != null && response.getLocationSettingsStates().isLocationUsable()) {
				settingsSatisfied = true;
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
						ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					// Without either permission the listener is never notified on this path.
					return;
				}

				Task<Location> lastLocationTask = fusedLocationClient.getLastLocation();
				lastLocationTask.addOnSuccessListener(activity, location -> deliverLocation(dataListener, location));
			}

		} catch (ApiException e) {

			// A resolvable failure shows the system dialog for changing settings with request code
			// 4, whose result goes to the activity. A failure to launch it is ignored, and the
			// original exception is still logged.
			if (e instanceof ResolvableApiException) {
				try {
					((ResolvableApiException) e).startResolutionForResult(activity, 4);
				} catch (IntentSender.SendIntentException sie) {
					// Ignore the error.
				}
			}
			Log.e(TAG, "Exception when getting Location settings", e);
		}
	}

	/**
	 * Only the failure branch does anything: a successful check is read and discarded, while a
	 * resolvable failure prompts the user as in handleSettingsResult.
	 */
	private static void handleSettingsFailure(Activity activity, Task<LocationSettingsResponse> task) {
		try {
			task.getResult(ApiException.class);

		} catch (ApiException e) {

			if (e instanceof ResolvableApiException) {
				try {
					((ResolvableApiException) e).startResolutionForResult(activity, 4);
				} catch (IntentSender.SendIntentException sie) {
					// Ignore the error.
				}
			}
			Log.e(TAG, "Exception when getting Location settings", e);
		}
	}

	/**
	 * Starts a single update, then geocodes it, only if permission is held and isLocationUsable() passes.
	 * Failures are only logged, with no prompt.
	 */
	private void requestUpdatesAfterSettings(Task<LocationSettingsResponse> task) {
		try {
			LocationSettingsResponse response = task.getResult(ApiException.class);

			if (response != null) {
				LocationSettingsStates settingsResponse = response.getLocationSettingsStates();
				if ((ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
						&& settingsResponse != null && settingsResponse.isLocationUsable()) {

					// GeocodingLocationCallback removes itself after the first result, so this
					// yields one fix that is then geocoded.
					fusedLocationClient.requestLocationUpdates(
							locationRequest, new GeocodingLocationCallback(this), Looper.getMainLooper());
				}

			}

		} catch (ApiException e) {
			Log.e(TAG, "Exception when getting Location settings", e);
		}
	}

	/**
	 * Used when no address is known yet: a last known location is geocoded directly. Otherwise
	 * settings are checked and, if usable, one fresh update is requested.
	 */
	private void onActivityLocation(Activity activity, Location location) {
		if (location != null) {
			geocodeAsync(location);
		} else {
			Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
			task.addOnCompleteListener(this::requestUpdatesAfterSettings);
		}
	}

	/**
	 * Keeps only the first result; no result or an I/O failure leaves the previous lastAddress
	 * untouched.
	 */
	private void fetchAddress(Location location) {
		if (location == null) return;
		try {
			List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (addresses == null || addresses.size() == 0) return;
			lastAddress = addresses.get(0);
		} catch (IOException e) {
			Log.w(TAG, "Problem with GeoCoding", e);
		}
	}

	/**
	 * There are three paths. Without permission it asks for both location permissions with request
	 * code 1 and does not notify the listener. A fresh request (cached false) or an unconfirmed
	 * settings state runs the settings check. Otherwise it reads the last known location directly.
	 */
	public void requestLocation(Activity activity, boolean cached, @NonNull LocationReadyListener dataListener) {
		//Check permissions
		if (!hasLocationPermission()) {
			ActivityCompat.requestPermissions(
					activity,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
					1);
		} else if (!cached || !settingsSatisfied) {
			Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
			task.addOnCompleteListener(task1 -> handleSettingsResult(activity, dataListener, task1));
		} else {
			fusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> deliverLocation(dataListener, location));
		}
	}

	/**
	 * Only prompts to fix settings; it never reads a location and does nothing without permission.
	 */
	public void checkLocationSettings(Activity activity) {
		//Check permissions
		if (hasLocationPermission()) {
			Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
			task.addOnCompleteListener(task1 -> handleSettingsFailure(activity, task1));
		}
	}

	public void fetchLastLocation(Activity activity) {
		// Once an address is stored, no further location or geocoding work is started.
		if (lastAddress != null) return;

		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		Task<Location> lastLocationTask = fusedLocationClient.getLastLocation();
		lastLocationTask.addOnSuccessListener(activity, location -> onActivityLocation(activity, location));
	}

	/**
	 * Without permission the listener is called at once with null instead of waiting on the task.
	 */
	public void requestLastLocation(OnSuccessListener<? super Location> listener) {
		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			listener.onSuccess(null);
			return;
		}

		fusedLocationClient.getLastLocation().addOnSuccessListener(listener);
	}

	/**
	 * The geocoded country wins over the device country; e.g. before any geocode returns, it
	 * answers from the SIM or locale.
	 */
	public String getCountryCode() {
		String countryCode = (lastAddress != null) ? lastAddress.getCountryCode() : null;
		return (countryCode != null) ? countryCode : getDeviceCountry();
	}

	public boolean hasLocationPermission() {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	public boolean isLocationEnabled() {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return LocationManagerCompat.isLocationEnabled(lm);
	}
}
