/*
 * Exposes a car-park GpsData as a Geolocation, reading latitude and longitude from the wrapped
 * object on each call instead of copying them.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.GpsData;
import hod.view.Geolocation;

public class GpsCoordinatesAdapter implements Geolocation {

	private static final long serialVersionUID = 4442421464411837157L;
	
	private final GpsData coordinates;
	
	public GpsCoordinatesAdapter(GpsData coordinates) {
		this.coordinates = coordinates;
	}

	@Override
	public Double getLatitude() {
		return coordinates.getLatitude();
	}

	@Override
	public Double getLongitude() {
		return coordinates.getLongitude();
	}
}
