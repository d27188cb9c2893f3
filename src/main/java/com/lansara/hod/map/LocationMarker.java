/*
 * Map marker for one fixed location. The constructor converts the model Position into a Maps
 * LatLng once. The overridden getters then give BaseMarkerItem that position, the given title and
 * the factory's selected icon.
 */
package com.lansara.hod.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import app.carpark.model.Position;

public class LocationMarker extends BaseMarkerItem {
	
	private final LatLng position;
	private final MarkerIconFactory iconFactory;
	private final String title;

	public LocationMarker(MarkerIconFactory iconFactory, String title, Position location) {
		this.position = new LatLng(location.getLatitude(), location.getLongitude());
		this.title = title;
		this.iconFactory = iconFactory;
	}
	
	@Override
	protected BitmapDescriptor getIcon() {
		return iconFactory.getSelectedIcon(null);
	}
 
	@Override
	protected LatLng getPosition() {
		return position;
	}
	
	@Override
	protected String getTitle() {
		return title;
	}

}
