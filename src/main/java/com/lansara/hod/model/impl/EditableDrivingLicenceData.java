/*
 * Mutable Driver that keeps licence data in memory. setLicence replaces all six fields at once and
 * the getters return the stored values, all of them null until the first call.
 */
package com.lansara.hod.model.impl;

import hod.view.Driver;

import java.util.Calendar;

public class EditableDrivingLicenceData implements Driver {

	private static final long serialVersionUID = 4957864951468860552L;

	private String issuingAuthority;
	private Boolean licenceValid;
	private Calendar issueDate;
	private Calendar expiryDate;
	private String licenceNumber;
	private String countryCode;

	@Override
	public Boolean isValid() {
		return licenceValid;
	}

	@Override
	public String getIssuingAuthority() {
		return licenceNumber;
	}

	@Override
	public Calendar getStartDate() {
		return issueDate;
	}

	@Override
	public Calendar getEndDate() {
		return expiryDate;
	}

	@Override
	public String getLicenceNumber() {
		return issuingAuthority;
	}

	@Override
	public void setLicence(String issuingAuthority, String countryCode, String licenceNumber, boolean isValid,
			Calendar fromDate, Calendar toDate) {
		this.issuingAuthority = issuingAuthority;
		this.countryCode = countryCode;
		this.licenceNumber = licenceNumber;
		// The primitive argument is boxed, so after any setLicence call isValid never returns
		// null.
		this.licenceValid = isValid;
		// The Calendar references are stored, not copied, so later changes the caller makes to
		// them show through.
		this.issueDate = fromDate;
		this.expiryDate = toDate;
	}

	@Override
	public String getCountryCode() {
		return countryCode;
	}
}
