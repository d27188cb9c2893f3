/*
 * Serializable base for reservation records. The constructor takes fifteen values, including car
 * data of type T, and the getters return them unchanged. Subclasses choose T, a CarLightData
 * subtype, and pass everything through super. No argument is checked, so any value may be null.
 */
package com.lansara.hod.model.impl;

import app.reservation.dto.Filter.ReservationStatus;
import hod.view.PriceInfo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * T lets each subclass fix the car data type it carries, and getCarData2 returns it as T without a
 * cast.
 */
public abstract class ReservationBase<T extends CarLightData> implements Serializable {
	private static final long serialVersionUID = -605266237507718656L;
	private final Integer reservationUid;
	private final String reservationCode;
	/**
	 * Dates and time zones are held by reference; the final fields stop reassignment but not
	 * changes made through the Calendar objects.
	 */
	private final Calendar pickupDate;
	private final Calendar returnDate;
	private final PriceInfo costData;
	private final ReservationStatus status;
	private final String pickUpCarParkName;
	private final String dropOffCarParkName;
	private final TimeZone pickUpTimeZone;
	private final TimeZone dropOffTimeZone;
	/**
	 * These flags are boxed, so oneWay and modifiable can be null, and unboxing them in a
	 * condition would throw NullPointerException.
	 */
	private final Boolean oneWay;
	private final Boolean modifiable;
	private final T carData;
	private final String pickupCarParkShortAddress;
	private final String carParkCode;
	
	/**
	 * Arguments are stored in the given order without checks. The two Calendars, the two TimeZones
	 * and the two Booleans sit next to each other with the same type, so swapped arguments still
	 * compile.
	 */
	public ReservationBase(Integer reservationUid, String reservationCode, Calendar pickupDate, Calendar returnDate,
						   PriceInfo costData, ReservationStatus status, String pickUpCarParkName,
						   String dropOffCarParkName, TimeZone pickUpTimeZone, TimeZone dropOffTimeZone, Boolean oneWay,
						   Boolean modifiable, T carData, String pickupCarParkShortAddress, String carParkCode) {
		this.reservationUid = reservationUid;
		this.reservationCode = reservationCode;
		this.pickupDate = pickupDate;
		this.returnDate = returnDate;
		this.costData = costData;
		this.status = status;
		this.pickUpCarParkName = pickUpCarParkName;
		this.dropOffCarParkName = dropOffCarParkName;
		this.pickUpTimeZone = pickUpTimeZone;
		this.dropOffTimeZone = dropOffTimeZone;
		this.oneWay = oneWay;
		this.modifiable = modifiable;
		this.carData = carData;
		this.pickupCarParkShortAddress = pickupCarParkShortAddress;
		this.carParkCode = carParkCode;
	}

	public Calendar getPickupDate2() {
		return pickupDate;
	}
	
	public Boolean getOneWay2() {
		return oneWay;
	}
	
	public Calendar getReturnDate2() {
		return returnDate;
	}
	
	public PriceInfo getCostData2() {
		return costData;
	}
	
	public String getDropOffCarParkName2() {
		return dropOffCarParkName;
	}

	public String getPickUpCarParkName2() {
		return pickUpCarParkName;
	}

	public T getCarData2() {
		return carData;
	}

	public String getCarParkCode() {
		return carParkCode;
	}

	public TimeZone getDropOffTimeZone2() {
		return dropOffTimeZone;
	}

	public String getPickupCarParkShortAddress2() {
		return pickupCarParkShortAddress;
	}

	public ReservationStatus getStatus2() {
		return status;
	}

	public Integer getReservationUid2() {
		return reservationUid;
	}

	public String getReservationCode() {
		return reservationCode;
	}

	public TimeZone getPickUpTimeZone2() {
		return pickUpTimeZone;
	}

	public Boolean getModifiable2() {
		return modifiable;
	}

}
