/*
 * Serializable licence record whose six values are read by separate getters but written together
 * through a single setLicence call.
 */
package hod.view;

import java.io.Serializable;
import java.util.Calendar;

public interface Driver extends Serializable {
    Boolean isValid();

    String getIssuingAuthority();

    Calendar getStartDate();

    Calendar getEndDate();

    String getLicenceNumber();

    String getCountryCode();

    void setLicence(String licenceNumber, String issuingAuthority, String countryCode, boolean isValid, Calendar startDate, Calendar endDate);
}
