/*
 * Holds one address as seven plain strings that updateAddress replaces together and the
 * AddressUpdate getters return with no checks or defaults.
 */
package com.lansara.hod.model.impl;

import hod.view.AddressUpdate;

/**
 * Address kept for a session. All fields stay null until updateAddress is called. The getters
 * return only what that call stored.
 */
public class AddressDetails implements AddressUpdate {

    private static final long serialVersionUID = -1419870283475621906L;
    private String street, region, streetLine3;
    private String postalCode, city;
    private String country, state;

    @Override
    public String getStreetAddress() {
        return street;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getCountryCode() {
        return country;
    }

    @Override
    public String getAddressLine2() {
        // Returns the third argument of updateAddress, streetLine3.
        return streetLine3;
    }

    @Override
    public String getRegion() {
        // Returns the second argument of updateAddress.
        return region;
    }

    /**
     * Overwrites every field, nulls included, so nothing from an earlier call survives; passing
     * null as city, for example, clears a city set before.
     */
    @Override
    public void updateAddress(String street, String region, String streetLine3, String postalCode, String city,
                              String country, String state) {
        this.street = street;
        this.region = region;
        this.streetLine3 = streetLine3;
        this.postalCode = postalCode;
        this.city = city;
        this.country = country;
        this.state = state;
    }
}
