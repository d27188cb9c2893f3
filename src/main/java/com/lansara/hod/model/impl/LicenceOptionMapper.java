/*
 * Translates an organization's enrollment-document configuration code into a LicenceOption.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;

import enrollment.OrganizationProvider;
import hod.view.LicenceOption;

public class LicenceOptionMapper {

	@NonNull
	public static LicenceOption toLicenceOption(final OrganizationProvider organizationDto) {
		// A missing organization, option or configuration type gives NONE, as does any unknown
		// code, so the method never returns null.
		if ((organizationDto == null) || (organizationDto.getEnrollmentDocumentOption() == null)
				|| (organizationDto.getEnrollmentDocumentOption().getConfigurationType() == null)) {
			return LicenceOption.NONE;
		}

		final String optionValue = organizationDto.getEnrollmentDocumentOption().getConfigurationType();

		// Codes are matched exactly and case-sensitively; for example, OPTION_3 maps to
		// LICENCE_AND_ID_OR_PASSPORT.
		switch (optionValue) {
			case "OPTION_2":
				return LicenceOption.LICENCE_ONLY;
			case "OPTION_3":
				return LicenceOption.LICENCE_AND_ID_OR_PASSPORT;
			case "OPTION_4":
				return LicenceOption.LICENCE_AND_ID_OR_PASSPORT_OR_RESIDENT_PERMIT;
			case "OPTION_5":
				return LicenceOption.LICENCE_AND_ID_OR_LICENCE_AND_PASSPORT_AND_RESIDENT_PERMIT;
			default:
				return LicenceOption.NONE;
		}
	}
}
