/*
 * Wraps one GoogleMap and gives the other map classes a small set of camera, marker, UI-setting
 * and my-location operations. Camera moves end in animateCamera, which skips a position that
 * matches the current camera; moveToLocation and moveToReservation feed it a target with a zoom of
 * at least MIN_ZOOM. Visible-area queries rebuild a SearchRegion from the projection's bounds on
 * each call. The location-layer methods check fine location permission before they change the map.
 */
package com.lansara.hod.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import hod.view.Customer;

public final class MapCameraController {

	/**
	 * Minimal zoom level to use when moving to a location
	 */
	private static final float MIN_ZOOM = 14f;

	private final GoogleMap map;

	public MapCameraController(final GoogleMap map) {
		this.map = map;
	}

	/**
	 * Passes the camera target plus the north, west, south and east edges, in that order; callers
	 * treat a null result as no bounds.
	 */
	private SearchRegion getVisibleBounds() {
		return SearchRegion.create(
				map.getCameraPosition().target,
				map.getProjection().getVisibleRegion().latLngBounds.northeast.latitude,
				map.getProjection().getVisibleRegion().latLngBounds.southwest.longitude,
				map.getProjection().getVisibleRegion().latLngBounds.southwest.latitude,
				map.getProjection().getVisibleRegion().latLngBounds.northeast.longitude
		);
	}

	/**
	 * Returns null when there are no bounds, when SearchRegion reports them degenerate, or when
	 * either side spans more than 3 degrees. Otherwise it returns the bounds unchanged.
	 */
	public SearchRegion getSmallVisibleArea() {
		final SearchRegion rect = getVisibleBounds();
		if (rect == null) {
			return null;
		}
		final LatLng upperLeft = rect.getUpperLeftPoint();
		final LatLng lowerRight = rect.getLowerRightPoint();

		if (rect.isDegenerate()) {
			return null;
		}
		// For example, corner latitudes of 48.0 and 52.5 differ by 4.5, so null is returned
		// however close the longitudes are.
		if (Math.abs(upperLeft.latitude - lowerRight.latitude) > 3 || Math.abs(upperLeft.longitude - lowerRight.longitude) > 3) {
			return null;
		}
		return rect;
	}

	public VisibleRegion getVisibleRegion() {
		return map.getProjection().getVisibleRegion();
	}

	public boolean isZoomGesturesEnabled() {
		return map.getUiSettings().isScrollGesturesEnabled();
	}

	public boolean hasNoVisibleBounds() {
		return getVisibleBounds() == null;
	}

	/**
	 * Bearing, tilt and zoom must be exactly equal before the targets are compared, and a null new
	 * position matches only a null previous one. For example, with equal settings, target
	 * latitudes 52.50000 and 52.50005 count as the same camera.
	 */
	private boolean isSameCamera(final CameraPosition cameraPosition, final CameraPosition previousCameraPosition) {
		if (cameraPosition == null) {
			return previousCameraPosition == null;
		}
		if (cameraPosition.bearing == previousCameraPosition.bearing
				&& cameraPosition.tilt == previousCameraPosition.tilt
				&& cameraPosition.zoom == previousCameraPosition.zoom) {
			final LatLng currentTarget = cameraPosition.target;
			final LatLng previousTarget = previousCameraPosition.target;
			// targets closer than 0.0001 degrees count as the same
			return Math.abs(currentTarget.latitude - previousTarget.latitude) < 0.0001
					&& Math.abs(currentTarget.longitude - previousTarget.longitude) < 0.0001;
		}
		return false;
	}

	/**
	 * A NullPointerException thrown while building or applying the update is caught and ignored,
	 * so the call then has no effect. Animation uses the map's default duration and no callback.
	 */
	public void animateCamera(final CameraPosition cameraPosition, final boolean animate) {
		if (!isSameCamera(cameraPosition, map.getCameraPosition())) {
			try {
				final CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);

				if (animate) {
					map.animateCamera(update, null);
				} else {
					map.moveCamera(update);
				}
			} catch (NullPointerException ign) {
			}
		}
	}

	public Marker addMarker(final MarkerOptions markerOptions) {
		return map.addMarker(markerOptions);
	}

	/**
	 * Does nothing unless the customer, its contact info and both coordinates are non-null.
	 */
	public void moveToReservation(final Customer reservation, boolean animate) {
		if (reservation == null) {
			return;
		}
		if (reservation.getContactInfo() == null) {
			return;
		}
		if (reservation.getContactInfo().getLatitude() == null || reservation.getContactInfo().getLongitude() == null) {
			return;
		}
		final LatLng location = new LatLng(reservation.getContactInfo().getLatitude(), reservation.getContactInfo().getLongitude());
		moveToLocation(location, animate);
	}

	/**
	 * Zoom 11 is raised to 14, while zoom 16 is kept. Bearing and tilt are not copied, so the new
	 * position takes the builder's defaults for them.
	 */
	public void moveToLocation(final LatLng location, boolean animate) {
		final CameraPosition cameraPosition = getCameraPosition();

		float zoom = cameraPosition.zoom;
		if (zoom < MIN_ZOOM) {
			zoom = MIN_ZOOM;
		}

		final CameraPosition.Builder builder = new CameraPosition.Builder().target(location);
		builder.zoom(zoom);

		animateCamera(builder.build(), animate);
	}

	/**
	 * Zooms in one level over 250 milliseconds, from 12 to 13 for instance, and does not go
	 * through the same-camera check in animateCamera.
	 */
	public void animateToLocation(final LatLng latLng) {
		final CameraPosition cameraPosition = map.getCameraPosition();
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, cameraPosition.zoom + 1f),
				250,
				null);
	}

	/**
	 * Returning true marks each click as handled, which suppresses the map's default marker
	 * reaction. The map keeps a single marker-click listener, so this replaces one set earlier,
	 * such as the cluster manager's.
	 */
	@SuppressLint("PotentialBehaviorOverride")
	public void setMarkerFilter() {
		map.setOnMarkerClickListener(marker -> acceptAll(marker));
	}

	private static boolean acceptAll(Marker unused) {
		return true;
	}

	/**
	 * With updated true and the layer on, it calls enableMyLocation; with updated false and the
	 * layer off, it calls requestLocationPermission. The other two combinations do nothing.
	 */
	public void updateLocationLayer(final Activity activity, final boolean updated, final boolean showPrompt) {
		if (map != null) {
			if (updated && map.isMyLocationEnabled()) {
				enableMyLocation(activity);
			} else if (!updated && !map.isMyLocationEnabled()) {
				requestLocationPermission(activity, showPrompt);
			}
		}
	}

	public void setZoomControls(final boolean enabled) {
		map.getUiSettings().setCompassEnabled(enabled);
	}

	public void setUiSettings(final boolean useDirections, final boolean multiMarker) {
		map.getUiSettings().setAllGesturesEnabled(useDirections);
		// The compass, the same setting setZoomControls changes, is on only with directions and a
		// single marker. Zoom controls and the map toolbar are always off.
		map.getUiSettings().setCompassEnabled(useDirections && !multiMarker);
		map.getUiSettings().setMyLocationButtonEnabled(useDirections);
		map.getUiSettings().setZoomControlsEnabled(false);
		map.getUiSettings().setMapToolbarEnabled(false);
	}

    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

	/**
	 * Acts only when fine location permission is granted, and then sets the my-location layer to
	 * false. Without the permission it does nothing.
	 */
	public void enableMyLocation(final Activity activity) {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			if (map != null) {
				map.setMyLocationEnabled(false);
			}
		}
	}

	/**
	 * Without the permission, and only when showPrompt is true, it asks for both fine and coarse
	 * location. The answer arrives through the activity's permission result callback.
	 */
	public void requestLocationPermission(final Activity activity, final boolean showPrompt) {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			if (map != null) {
				map.setMyLocationEnabled(true);
			}
		} else if (showPrompt) {
			ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.ACCESS_COARSE_LOCATION},
					1);
		}
	}

	// applies top and bottom map padding
	public void setPadding(final int width, final int height) {
		map.setPadding(0, width, 0, height);
	}
}
