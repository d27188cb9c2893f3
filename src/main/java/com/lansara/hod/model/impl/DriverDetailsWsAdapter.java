/*
 * Read-only view of a booking XML Address2 as the view's Address2, with every getter reading one
 * field of the wrapped object on each call.
 */
package com.lansara.hod.model.impl;

import hod.view.Address2;

public class DriverDetailsWsAdapter implements Address2 {

	private static final long serialVersionUID = 9164811039362029432L;

	private final app.booking.xml.Address2 driverDetails;

	public DriverDetailsWsAdapter(app.booking.xml.Address2 driverDetails) {
		this.driverDetails = driverDetails;
	}

	@Override
	public String getStreetAddress() {
		return driverDetails.getAddressLine1();
	}

	@Override
	public String getCity() {
		return driverDetails.getCity();
	}

	@Override
	public String getState() {
		return driverDetails.getState();
	}

	@Override
	public String getPostalCode() {
		return driverDetails.getZipCode();
	}

	@Override
	public String getCountryCode() {
		return driverDetails.getCountry();
	}

	@Override
	public String getAddressLine2() {
		// The view's second line is read from the XML third line, and the region from its second
		// line.
		return driverDetails.getAddressLine3();
	}

	@Override
	public String getRegion() {
		return driverDetails.getAddressLine2();
	}
}
