/*
 * Read-only, serializable address view: street, second line, city, state, region, postal code and
 * country code.
 */
package hod.view;

import java.io.Serializable;

/**
 * Address data provider.
 */
public interface Address2 extends Serializable {
    String getStreetAddress();

    String getCity();

    String getState();

    String getPostalCode();

    String getCountryCode();

    String getAddressLine2();

    String getRegion();
}
