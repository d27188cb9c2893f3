/*
 * BookingStatusInfo holding a car-park code, a ReservationStatus and a description given at
 * construction, each returned by one of the three getters.
 */
package com.lansara.hod.model.impl;

import app.reservation.dto.Filter.ReservationStatus;
import hod.view.BookingStatusInfo;

public class LocationTypeData implements BookingStatusInfo {

	/**
	 * These fields are never reassigned after construction, though they are not declared final.
	 */
	private String carParkCode;
	private ReservationStatus locationType;
	private String description;

	public LocationTypeData(String carParkCode, ReservationStatus locationType, String description) {
		this.carParkCode = carParkCode;
		this.locationType = locationType;
		this.description = description;
	}

	@Override
	public ReservationStatus getBookingState() {
		return locationType;
	}

	@Override
	public String getCurrency() {
		return carParkCode;
	}

	@Override
	public String getNotes() {
		return description;
	}

}
