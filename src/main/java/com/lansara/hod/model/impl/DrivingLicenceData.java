/*
 * Read-only Driver view over a member record's licence. isValid falls back to false and the other
 * getters return null when the member has no licence. setLicence always throws
 * IllegalStateException, so this view cannot be edited.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;

import hod.view.Driver;

import java.util.Calendar;

public class DrivingLicenceData implements Driver {

	private static final long serialVersionUID = 2157100274589123396L;

	private final MemberInformations memberDto;

	public DrivingLicenceData(MemberInformations memberDto) {
		this.memberDto = memberDto;
	}

	@Override
	public Boolean isValid() {
		// Validity falls back to false, not null, when there is no licence or its does-not-expire
		// flag is unset; otherwise the flag itself is the result.
		if (memberDto.getLicence() == null || memberDto.getLicence().getDriverLicenseDoesNotExpire() == null) {
			return Boolean.FALSE;
		}
		return memberDto.getLicence().getDriverLicenseDoesNotExpire();
	}

	@Override
	public String getIssuingAuthority() {
		if (memberDto.getLicence() == null) {
			return null;
		}
		return memberDto.getLicence().getDriverLicenseState();
	}

	@Override
	public Calendar getStartDate() {
		if (memberDto.getLicence() == null) {
			return null;
		}
		return memberDto.getLicence().getDriverLicenseIssueDate();
	}

	@Override
	public Calendar getEndDate() {
		if (memberDto.getLicence() == null) {
			return null;
		}
		return memberDto.getLicence().getDriverLicenseExpirationDate();
	}

	@Override
	public String getLicenceNumber() {
		if (memberDto.getLicence() == null) {
			return null;
		}
		return memberDto.getLicence().getDriverLicenseNumber();
	}

	@Override
	public void setLicence(String issuingAuthority, String countryCode, String licenceNumber, boolean isValid,
			Calendar fromDate, Calendar toDate) {
		// This fails whatever the arguments, so callers holding this Driver need to expect
		// IllegalStateException.
		throw new IllegalStateException("Driving licence not modifiable");
	}

	@Override
	public String getCountryCode() {
		if (memberDto.getLicence() == null) {
			return null;
		}
		return memberDto.getLicence().getDriverLicenseCountry();
	}

}
