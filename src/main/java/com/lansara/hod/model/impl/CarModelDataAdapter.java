/*
 * Wraps a CarModel together with a separately supplied family name as a VehicleClass. Code and
 * name read through to the model on every call, while the label is the family name fixed at
 * construction; CarLightDataAdapter creates these objects.
 */
package com.lansara.hod.model.impl;

import carbooking.CarModel;
import hod.view.VehicleClass;

public class CarModelDataAdapter implements VehicleClass {
	private static final long SERIAL_VERSION = 4627086149165926285L;
	
	private final CarModel source;
	private final String familyName;

	public CarModelDataAdapter(CarModel source, String familyName) {
		this.source = source;
		this.familyName = familyName;
	}

	@Override
	public String getCode() {
		return this.source.getPhotoUrl();
	}

	@Override
	public String getLabel() {
		return this.familyName;
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
