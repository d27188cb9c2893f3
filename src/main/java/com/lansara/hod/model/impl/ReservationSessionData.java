/*
 * In-memory Reservation. Five sub-objects are created up front and returned by reference, so
 * callers fill them in place. The device type and renter type are plain fields set through
 * setters.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.xml.model.ModelBase.RenterType;

import hod.view.AddressUpdate;
import hod.view.Driver;
import hod.view.Preferences2;
import hod.view.Reservation;
import signup.SignupElement.EntryDeviceType;

public class ReservationSessionData implements Reservation {

	private static final long serialVersionUID = -340773166554094524L;
	/**
	 * These fields are final and created eagerly, so their getters never return null and always
	 * hand out the same instance.
	 */
	private final CodedDateImpl bookingDetails = new CodedDateImpl();
	private final AddressDetails addressDetails = new AddressDetails();
	private final EditableDrivingLicenceData drivingLicenceDetails = new EditableDrivingLicenceData();
	private final UserAccountImpl userProfileDetails = new UserAccountImpl();
	private EntryDeviceType vehicleInfo;
	private final AllowedFlagsImpl reservationDetails = new AllowedFlagsImpl();
	private RenterType rentalDetails;

	@Override
	public CodedDateImpl getBookingDetails() {
		return bookingDetails;
	}

	@Override
	public AddressUpdate getAddressUpdate() {
		return addressDetails;
	}

	@Override
	public Driver getRentalDetails() {
		return drivingLicenceDetails;
	}
	

	
	public EntryDeviceType getVehicleInfo() {
		return vehicleInfo;
	}

	public void setVehicleInfo(EntryDeviceType vehicleInfo) {
		this.vehicleInfo = vehicleInfo;
	}

	public void setRentalDetails(RenterType rentalDetails) {
		this.rentalDetails = rentalDetails;
	}

	@Override
	public UserAccountImpl getPaymentInfo() {
		return userProfileDetails;
	}

	@Override
	public Preferences2 getPreferences() {
		return reservationDetails;
	}

	/**
	 * Shortcut to the profile id held in the payment-info object.
	 */
	public String getUserProfileValue() {
		return userProfileDetails.getProfileId();
	}

	/**
	 * Read counterpart of setRentalDetails, null until that setter is called.
	 */
	public RenterType getRentalDetails2() {
		return rentalDetails;
	}
}
