/*
 * Serializable customer view joining names, ids, a time zone, a Geolocation contact, an Address2,
 * a Pricing loyalty value and three RentalElement nested types; the boxed Integer and Boolean
 * values may be null.
 */
package hod.view;

import app.carpark.model.RentalElement;

import java.io.Serializable;
import java.util.TimeZone;

public interface Customer extends Serializable {
    Pricing getLoyaltyProgram();

    String getLastName();

    Integer getDriverAge();

    Boolean isFrequentRenter();

    String getName();

    String getUid();

    TimeZone getTimeZone();

    Geolocation getContactInfo();

    String getCurrency();

    RentalElement.LocationStaffing getAccountType();

    Address2 getAddress();

    RentalElement.CarrierType getTierLevel();

    RentalElement.PlaceType getIdentityType();
}
