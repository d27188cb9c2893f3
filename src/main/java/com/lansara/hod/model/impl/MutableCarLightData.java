/*
 * Extends the immutable CarLightData with nine vehicle-info fields that start null and are filled
 * only through setters, so their getters return null until set. setShortDescription, setPhotoUrl
 * and setLongDescription write separate fields of their own and leave unchanged the base-class
 * values that CarLightData's getters return.
 */
package com.lansara.hod.model.impl;

import hod.view.VehicleClass;
import hod.view.VehicleInfo;

public class MutableCarLightData extends CarLightData implements VehicleInfo {
	
	private static final long SERIAL_VERSION = -5881646265127844214L;
	
    private String alias;
    private String description;
    private Boolean flagA;
    private Boolean flagB;
    private String longDescription2;
    private String subtitle;
    private String photoUrl2;
    private String uid;
    private String shortDescription2;

	/**
	 * Passes all seven values to the base constructor; none of the nine extra fields are set here.
	 */
	public MutableCarLightData(String name, VehicleClass carModelData, String photoUrl, String highResPhotoUrl,
			String lowResPhotoUrl, String longDescription, String shortDescription) {
		super(name, carModelData, photoUrl, highResPhotoUrl, lowResPhotoUrl, longDescription, shortDescription);
	}

	/**
	 * getModel returns the value from setShortDescription, getColor the value from setPhotoUrl,
	 * getFuelType the subtitle, getSeatCount the alias, getTransmission the value from
	 * setLongDescription and getBodyStyle the description.
	 */
	@Override
	public String getModel() {
		return this.shortDescription2;
	}

	@Override
	public Boolean isAutomatic() {
		// isAutomatic reads flagB and hasAirConditioning reads flagA; both stay null until their
		// setters are called.
		return this.flagB;
	}

	@Override
	public String getColor() {
		return this.photoUrl2;
	}

	public void setFlagA(Boolean value) {
		this.flagA = value;
	}

	@Override
	public Boolean hasAirConditioning() {
		return this.flagA;
	}

	public void setShortDescription(String value) {
		this.shortDescription2 = value;
	}

	public void setPhotoUrl(String value) {
		this.photoUrl2 = value;
	}

	public void setSubtitle(String value) {
		this.subtitle = value;
	}

	public void setFlagB(Boolean value) {
		this.flagB = value;
	}

	@Override
	public String getFuelType() {
		return this.subtitle;
	}

	public void setDescription(String value) {
		this.description = value;
	}

    public void setLongDescription(String value) {
      this.longDescription2 = value;
    }

	public void setAlias(String value) {
		this.alias = value;
	}

	public void setUid(String value) {
		this.uid = value;
	}

	@Override
	public String getSeatCount() {
		return this.alias;
	}

	@Override
	public String getTransmission() {
		return this.longDescription2;
	}

	@Override
	public String getBodyStyle() {
		return this.description;
	}

	@Override
	public String getUid() {
		return this.uid;
	}

}
