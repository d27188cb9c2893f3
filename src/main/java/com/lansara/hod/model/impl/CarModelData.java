/*
 * Immutable VehicleClass built from three strings: getName returns the name, getLabel the model
 * code and getCode the country argument, so constructor argument order matters.
 */
package com.lansara.hod.model.impl;

import hod.view.VehicleClass;

public class CarModelData implements VehicleClass {
	private static final long SERIAL_VERSION = 7201719683718484567L;
	
	private final String name;
	private final String modelCode;
	private final String country;

	public CarModelData(String name, String modelCode, String country) {
		this.name = name;
		this.modelCode = modelCode;
		this.country = country;
	}

	@Override
	public String getCode() {
		return this.country;
	}

	@Override
	public String getLabel() {
		return this.modelCode;
	}

	@Override
	public String getName() {
		return this.name;
	}

}
