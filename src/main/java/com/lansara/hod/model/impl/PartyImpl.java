/*
 * Immutable Customer whose values are all fixed in the constructor and handed back by getters.
 * Several getters return fields under other names: the last name is code, the driver age is count,
 * the currency is reference, and the contact info is owner. Tier level, identity type and account
 * type come from category, extra and detail, and no value is checked for null.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.RentalElement.CarrierType;
import app.carpark.model.RentalElement.LocationStaffing;
import app.carpark.model.RentalElement.PlaceType;
import hod.view.Address2;
import hod.view.Customer;
import hod.view.Geolocation;
import hod.view.Pricing;

import java.util.TimeZone;

public class PartyImpl implements Customer {

	private static final long serialId = 637809958516599488L;

	private final String name;
    private final String uid;
	private final Address2 location;
	private final Geolocation owner;
	private final String code;
	private final TimeZone timeZone;
	private final LocationStaffing detail;
	private final PlaceType extra;
    
	private final Pricing pricing;
    
	private final String reference;
	private final Integer count;
	private final CarrierType category;

	/**
	 * The argument order differs from the field order. Because uid, name, code and reference are
	 * all Strings, swapping two of them still compiles and changes what getUid, getName,
	 * getLastName and getCurrency return.
	 */
	public PartyImpl(String uid, String name, Address2 location,
			Geolocation owner, String code, TimeZone timeZone, Integer count, String reference,
			CarrierType category, LocationStaffing detail, PlaceType extra, Pricing pricing) {
		this.uid = uid;
		this.name = name;
		this.location = location;
		this.owner = owner;
		this.code = code;
		this.timeZone = timeZone;
		this.detail = detail;
		this.extra = extra;
		this.pricing = pricing;
		this.reference = reference;
		this.count = count;
		this.category = category;
	}

	@Override
	public String getLastName() {
		return code;
	}

	@Override
	public Address2 getAddress() {
		return location;
	}

	@Override
	public Pricing getLoyaltyProgram() {
		return pricing;
	}

	@Override
	public Boolean isFrequentRenter() {
		// No field backs this. It is null rather than false, so unboxing it to boolean would throw
		// a NullPointerException.
		return null;
	}

	@Override
	public Integer getDriverAge() {
		return count;
	}

	@Override
	public CarrierType getTierLevel() {
		return category;
	}

	@Override
	public PlaceType getIdentityType() {
		return extra;
	}

	@Override
	public String getCurrency() {
		return reference;
	}

	@Override
	public TimeZone getTimeZone() {
		return timeZone;
	}

	@Override
	public Geolocation getContactInfo() {
		return owner;
	}

	@Override
	public LocationStaffing getAccountType() {
		return detail;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getUid() {
		return uid;
	}
}
