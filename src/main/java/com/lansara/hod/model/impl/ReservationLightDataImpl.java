/*
 * Concrete reservation record with CarLightData as its car type. It adds the RentalInfo interface
 * and a debug string on top of the values ReservationBase stores.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import app.reservation.dto.Filter.ReservationStatus;
import hod.view.PriceInfo;
import hod.view.RentalInfo;

import java.util.Calendar;
import java.util.TimeZone;

public class ReservationLightDataImpl extends ReservationBase<CarLightData> implements RentalInfo {

	private static final long serialVersionUID = -6137788622180842029L;

	/**
	 * All fifteen arguments go to the base constructor unchanged and in order, and costDataLight
	 * becomes the base's cost data.
	 */
	public ReservationLightDataImpl(Integer reservationUid, String reservationCode, Calendar pickupDate, Calendar returnDate,
			PriceInfo costDataLight, ReservationStatus reservationStatus, String pickUpCarParkName, String dropOffCarParkName,
			TimeZone pickUpTimeZone, TimeZone dropOffTimeZone, Boolean oneWay, Boolean modifiable, CarLightData carData,
			String pickupCarParkShortAddress, String carParkCode) {
		super(reservationUid, reservationCode, pickupDate, returnDate, costDataLight, reservationStatus, pickUpCarParkName,
				dropOffCarParkName, pickUpTimeZone, dropOffTimeZone, oneWay, modifiable, carData, pickupCarParkShortAddress, carParkCode);
	}

	@Override
	@NonNull
	public String toString() {
		// The labels use unsuffixed getter names, but the values come from the 2-suffixed getters.
		// The reservation code and car-park code are not included. Values are joined by string
		// concatenation, so each prints through its own toString and a null prints as null.
		return "ReservationLightDataImpl [getReservationUid()=" + getReservationUid2() + ", getPickupDate()=" + getPickupDate2()
				+ ", getReturnDate()=" + getReturnDate2() + ", getCostData()=" + getCostData2() + ", getStatus()=" + getStatus2()
				+ ", getPickUpCarParkName()=" + getPickUpCarParkName2() + ", getDropOffCarParkName()=" + getDropOffCarParkName2() + ", getPickUpTimeZone()="
				+ getPickUpTimeZone2() + ", getDropOffTimeZone()=" + getDropOffTimeZone2() + ", getOneWay()=" + getOneWay2() + ", getModifiable()=" + getModifiable2()
				+ ", getCarData()=" + getCarData2() + ", getPickupCarParkShortAddress()=" + getPickupCarParkShortAddress2() + "]";
	}
}
