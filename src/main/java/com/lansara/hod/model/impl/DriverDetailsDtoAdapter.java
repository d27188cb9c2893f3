/*
 * Read-only view of a car-park Address2 as the view's Address2. Each getter forwards to one DTO
 * field on every call.
 */
package com.lansara.hod.model.impl;

import hod.view.Address2;

public class DriverDetailsDtoAdapter implements Address2 {

	private static final long serialVersionUID = 9164811039362029432L;

	private final app.carpark.model.Address2 driverDetailsDto;

	public DriverDetailsDtoAdapter(app.carpark.model.Address2 driverDetailsDto) {
		this.driverDetailsDto = driverDetailsDto;
	}

	@Override
	public String getStreetAddress() {
		return driverDetailsDto.getAddressLine1();
	}

	@Override
	public String getCity() {
		return driverDetailsDto.getCity();
	}

	@Override
	public String getState() {
		return driverDetailsDto.getState();
	}

	@Override
	public String getPostalCode() {
		return driverDetailsDto.getZipCode();
	}

	@Override
	public String getCountryCode() {
		return driverDetailsDto.getCountry();
	}

	@Override
	public String getAddressLine2() {
		// The view's second line comes from the DTO's third line and the region from its second,
		// the same mapping AddressDataAdapter uses.
		return driverDetailsDto.getAddressLine3();
	}

	@Override
	public String getRegion() {
		return driverDetailsDto.getAddressLine2();
	}

}
