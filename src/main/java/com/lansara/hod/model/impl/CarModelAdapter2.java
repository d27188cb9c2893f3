/*
 * Wraps a Family as a VehicleClass, reading through to it on every call; getLabel and getName both
 * return the family name, and getCode returns its photo URL.
 */
package com.lansara.hod.model.impl;

import carbooking.Family;
import hod.view.VehicleClass;

public class CarModelAdapter2 implements VehicleClass {
	private static final long SERIAL_VERSION = -301423456349515444L;
	private final Family source;

	public CarModelAdapter2(Family source) {
		this.source = source;
	}

	@Override
	public String getCode() {
		return this.source.getPhotoUrl();
	}

	@Override
	public String getLabel() {
		return this.source.getName();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

}
