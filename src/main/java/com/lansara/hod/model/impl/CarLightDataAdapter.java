/*
 * Presents a CarLight as a VehicleType by forwarding each getter to the wrapped object on every
 * call, so values follow later changes in the source.
 */
package com.lansara.hod.model.impl;

import carbooking.CarLight;
import hod.view.VehicleClass;
import hod.view.VehicleType;

public class CarLightDataAdapter implements VehicleType {
	private static final long SERIAL_VERSION = 7234927332898412849L;
	
	private final CarLight source;

	public CarLightDataAdapter(CarLight source) {
		this.source = source;
	}

	@Override
	public String getCode() {
		return this.source.getLongDescription();
	}

	@Override
	public String getGroupCode() {
		// Falls back in order from the low-res picture location to the high-res one and then to
		// the vehicle class code. For example, with no low-res picture but a high-res one, the
		// high-res location is returned; the result is null only when all three are missing.
		String value = this.getImageUrl();
		if(value == null)
			value = this.getManufacturer();
		return value == null && this.getVehicleClass() != null ? this.getVehicleClass().getCode() : value;
	}

	@Override
	public VehicleClass getVehicleClass() {
		if(this.source.getModel() == null)
			return null;
		// Builds a new CarModelDataAdapter on each call, pairing the model with the family name,
		// so repeated calls return distinct objects.
		return new CarModelDataAdapter(this.source.getModel(), this.source.getFamilyName());
	}

	@Override
	public String getShortName() {
		return this.source.getShortDescription();
	}

	@Override
	public String getManufacturer() {
		return this.source.getHighResPictureLocation();
	}

	@Override
	public String getName() {
		return this.source.getName();
	}

	@Override
	public String getImageUrl() {
		return this.source.getLowResPictureLocation();
	}

}
