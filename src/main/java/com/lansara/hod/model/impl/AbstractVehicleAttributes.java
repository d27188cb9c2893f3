/*
 * Implements the VehicleInfo getters by looking up fixed attribute keys through getAttribute,
 * which each concrete subclass implements.
 */
package com.lansara.hod.model.impl;

import hod.view.VehicleInfo;

public abstract class AbstractVehicleAttributes implements VehicleInfo{

	private static final long serialVersionUID = 8384702823148269885L;

	protected abstract String getAttribute(String name);

	@Override
	public String getColor() {
		return getAttribute("NB_DOORS");
	}

	@Override
	public String getFuelType() {
		return getAttribute("PROPULSION");
	}

	@Override
	public String getSeatCount() {
		return getAttribute("NB_SEATS");
	}
}
