package com.lansara.hod.model.impl;

import app.carpark.model.SearchForCarsResponseElement;

/**
 * Pairs a car search response element with a Period. Neither is checked for null.
 */
public class ResultPair {
	private SearchForCarsResponseElement reservation;
	private Period carModel;
	
	public ResultPair(SearchForCarsResponseElement reservation, Period carModel) {
		this.reservation = reservation;
		this.carModel = carModel;
	}
	
	public Period getCarModel() {
		return carModel;
	}
	
	public SearchForCarsResponseElement getReservation() {
		return reservation;
	}
}
