/*
 * Turns a marker item into non-draggable MarkerOptions using the title, position and icon that
 * each subclass supplies.
 */
package com.lansara.hod.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public abstract class BaseMarkerItem {

	protected abstract BitmapDescriptor getIcon();

	protected abstract LatLng getPosition();

	protected abstract String getTitle();

	public MarkerOptions toMarkerOptions() {
		final MarkerOptions markerOptions = new MarkerOptions().draggable(false).title(getTitle()).position(getPosition());
		final BitmapDescriptor icon = getIcon();
		// A null icon is skipped, so the map's default marker image stays in place.
		if (icon != null) {
			markerOptions.icon(icon);
		}
		return markerOptions;
	}
}
