/*
 * Presents a CarPark as a Customer view, forwarding most getters to it on every call. Address,
 * opening hours and GPS data are wrapped in new adapter objects on each call, and each of these
 * getters returns null when the underlying part is missing rather than wrapping null.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.CarPark;
import app.carpark.model.RentalElement;
import hod.view.Address2;
import hod.view.Customer;
import hod.view.Geolocation;
import hod.view.Pricing;

import java.util.TimeZone;

public class ReservationAdapter implements Customer {
	private static final long SERIAL_VERSION = -3578601586690111623L;
	
	private final CarPark source;

	public ReservationAdapter(CarPark source) {
		this.source = source;
	}

	@Override
	public String getLastName() {
		return this.source.getLongDescription();
	}

	@Override
	public Address2 getAddress() {
		if(this.source.getAddress() == null)
			return null;
		return new DriverDetailsDtoAdapter(this.source.getAddress());
	}

	@Override
	public Pricing getLoyaltyProgram() {
		if(this.source.getParkingOpeningHours() == null)
			return null;
		// Builds a fresh KeyedEntryMap on every call, so each call re-parses the opening days and
		// returns a distinct map.
		return new KeyedEntryMap(this.source.getParkingOpeningHours());
	}

	@Override
	public Boolean isFrequentRenter() {
		return this.source.getMigratedToUFO();
	}

	@Override
	public Integer getDriverAge() {
		// Returns the organisation id; getTierLevel returns the organisation brand and getCurrency
		// the organisation name.
		return this.source.getOrganizationId();
	}

	@Override
	public RentalElement.CarrierType getTierLevel() {
		return this.source.getOrganizationBrand();
	}

	@Override
	public RentalElement.PlaceType getIdentityType() {
		return this.source.getLocationType();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

	@Override
	public String getUid() {
		return this.source.getUid();
	}

	@Override
	public String getCurrency() {
		return this.source.getOrganizationName();
	}

	@Override
	public TimeZone getTimeZone() {
		return this.source.getTimeZone();
	}

	@Override
	public Geolocation getContactInfo() {
		if(this.source.getGpsData() == null)
			return null;
		return new GpsCoordinatesAdapter(this.source.getGpsData());
	}

	@Override
	public RentalElement.LocationStaffing getAccountType() {
		return this.source.getLocationPersonnel();
	}

}
