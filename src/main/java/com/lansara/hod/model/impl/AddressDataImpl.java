/*
 * Immutable address value that takes seven strings at construction and hands them out through the
 * Address2 getters without any checks or conversion. Each getter returns one of the stored fields,
 * so null or blank parts pass straight through to callers. toString lists every field under its
 * constructor name, which is the easiest way to see how a given instance was built.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;
import hod.view.Address2;

public class AddressDataImpl implements Address2 {

    private static final long SERIAL_VERSION_UID = 6748276720774359653L;
    private final String addressLine1, addressLine2, addressLine3;
    private final String zipCode, city;
    private final String countryCode, stateCode;

    /**
     * Stores the arguments exactly as given, with no null or format checks, so any part may be
     * null and a missing line stays null rather than becoming an empty string.
     */
    public AddressDataImpl(String addressLine1, String addressLine2,
                           String addressLine3, String zipCode, String city,
                           String countryCode, String stateCode){

                this.addressLine1 = addressLine1;
                this.addressLine2 = addressLine2;
                this.addressLine3 = addressLine3;
                this.zipCode = zipCode;
                this.city = city;
                this.countryCode = countryCode;
                this.stateCode = stateCode;
    }

    @Override
    public String getStreetAddress() {
        return addressLine1;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return stateCode;
    }

    @Override
    public String getPostalCode() {
        return zipCode;
    }

    @Override
    public String getAddressLine2() {
        return addressLine3;
    }

    @Override
    public String getRegion() {
        return addressLine2;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "AddressDataImpl [addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", addressLine3="
                + addressLine3 + ", zipCode=" + zipCode + ", city=" + city + ", countryCode=" + countryCode
                + ", stateCode=" + stateCode + "]";
    }
}
