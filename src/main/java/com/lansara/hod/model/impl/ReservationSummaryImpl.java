/*
 * Presents a ReservationLight as RentalInfo, reading through to it on each call and wrapping its
 * cost and car in new adapters when they are present. Pickup car park details come from the car
 * park of the reservation's car when it is available. A summary without a car therefore falls back
 * to the reservation's own pickup name and has no short address.
 */
package com.lansara.hod.model.impl;

import app.reservation.dto.Filter.ReservationStatus;
import app.reservation.dto.ReservationLight;
import hod.view.PriceInfo;
import hod.view.RentalInfo;
import hod.view.VehicleType;

import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings("serial")
public class ReservationSummaryImpl implements RentalInfo {

	private static final long serialId = -5666392600790747459L;

	private final ReservationLight source;

	public ReservationSummaryImpl(ReservationLight source) {
		this.source = source;
	}

	@Override
	public Calendar getPickupDate2() {
		return source.getPickupDate();
	}

	@Override
	public Boolean getOneWay2() {
		return source.getOneWay();
	}

	@Override
	public Calendar getReturnDate2() {
		return source.getReturnDate();
	}

	@Override
	public PriceInfo getCostData2() {
		if (source.getCost() == null)
			return null;
		else
			return new CostDataAdapterImpl(source.getCost());
	}

	@Override
	public String getDropOffCarParkName2() {
		return source.getDropOffCarParkName();
	}

	@Override
	public String getPickUpCarParkName2() {
		// Uses the car's car park name only when the car, the car park and the name are all
		// non-null; otherwise it uses the reservation's own pickup name.
		return source.getCar() != null
				&& source.getCar().getCarPark() != null
				&& source.getCar().getCarPark().getName() != null ? source
				.getCar().getCarPark().getName() : source
				.getPickUpCarParkName();
	}

	@Override
	public VehicleType getCarData2() {
		if (source.getCar() == null)
			return null;
		else
			return new CarLightDataAdapter(source.getCar());
	}

	@Override
	public TimeZone getDropOffTimeZone2() {
		return source.getDropOffTimeZone();
	}

	@Override
	public String getPickupCarParkShortAddress2() {
		// Joins zip and city with a space, as ReservationImpl does. The result is null when the
		// car, car park or address is missing, or when both parts are null.
		String ret = null;
		if (source.getCar() != null
				&& source.getCar().getCarPark() != null
				&& source.getCar().getCarPark().getAddress() != null) {
			if (source.getCar().getCarPark().getAddress().getZipCode() != null)
				ret = source.getCar().getCarPark().getAddress().getZipCode();
			if (source.getCar().getCarPark().getAddress().getCity() != null)
				ret = ((ret == null) ? "" : ret + " ")
						+ source.getCar().getCarPark().getAddress().getCity();
		}
		return ret;
	}

	@Override
	public ReservationStatus getStatus2() {
		return source.getStatus();
	}

	@Override
	public Integer getReservationUid2() {
		// The numeric id backs getReservationUid2, while the string uid backs getReservationCode
		// below.
		return source.getReservationId();
	}

	@Override
	public String getReservationCode() {
		return source.getReservationUid();
	}

	@Override
	public TimeZone getPickUpTimeZone2() {
		return source.getPickUpTimeZone();
	}


	@Override
	public Boolean getModifiable2() {
		return source.getModifiable();
	}

	@Override
	public String getCarParkCode() {
		return source.getOrganizationName();
	}

}
