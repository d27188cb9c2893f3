/*
 * Implements Reservation on top of a session. Each getter returns a new adapter around the
 * session's member record, or around its preferences for getPreferences. It returns null when the
 * session or that part is missing. Nothing is cached, so every call wraps the session's current
 * data afresh.
 */
package com.lansara.hod.model.impl;

import hod.view.AddressUpdate;
import hod.view.BookingDetails;
import hod.view.Credentials;
import hod.view.Driver;
import hod.view.Preferences2;
import hod.view.Reservation;
import session.SessionState;

public class ReservationDetailsProvider implements Reservation {

	private static final long serialVersionUID = -3178374874885386024L;

	private final SessionState reservationSource;

	public ReservationDetailsProvider(SessionState reservationSource) {
		this.reservationSource = reservationSource;
	}

	@Override
	public AddressUpdate getAddressUpdate() {
		if ((reservationSource == null) || (reservationSource.getMember() == null)) {
			return null;
		}
		return new AddressDataAdapter(reservationSource.getMember());
	}

	@Override
	public Driver getRentalDetails() {
		if ((reservationSource == null) || (reservationSource.getMember() == null)) {
			return null;
		}
		return new DrivingLicenceData(reservationSource.getMember());
	}

	@Override
	public Credentials getPaymentInfo() {
		if ((reservationSource == null) || (reservationSource.getMember() == null)) {
			return null;
		}
		// The payment view also receives the session's form field values, which its canLogin check
		// reads; if they are null, canLogin returns false.
		return new UserProfileAdapter(reservationSource.getMember(), reservationSource.getFormFieldValues());
	}

	@Override
	public BookingDetails getBookingDetails() {
		if ((reservationSource == null) || (reservationSource.getMember() == null)) {
			return null;
		}
		return new DriverDetailsAdapter(reservationSource.getMember());
	}

	@Override
	public Preferences2 getPreferences() {
		if ((reservationSource == null) || (reservationSource.getPreferences() == null)) {
			return null;
		}
		return new FlagsAdapter(reservationSource.getPreferences());
	}
}
