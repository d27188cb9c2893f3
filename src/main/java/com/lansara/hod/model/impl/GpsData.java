/*
 * Immutable Geolocation holding boxed latitude and longitude, either of which may be null.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import hod.view.Geolocation;

public class GpsData implements Geolocation {
	private static final long serialVersionUID = 7324554413310733973L;
	private final Double latitude;
	private final Double longitude;

	public GpsData(Double latitude, Double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public Double getLatitude() {
		return latitude;
	}

	@Override
	public Double getLongitude() {
		return longitude;
	}

	@Override
	@NonNull
	public String toString() {
		// The label differs from the class name, so logs show GpsDataImpl.
		return "GpsDataImpl [latitude=" + latitude + ", longitude=" + longitude + "]";
	}
	
	

}
