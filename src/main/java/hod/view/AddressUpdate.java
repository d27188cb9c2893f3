/*
 * Address2 that can be rewritten in one call of seven strings, which may throw
 * PatternValidationException.
 */
package hod.view;

import com.lansara.hod.ws.PatternValidationException;

/**
 * Address data that can be updated.
 */
public interface AddressUpdate extends Address2 {
    void updateAddress(String address, String city, String state, String zip, String county,
                       String street, String countryCode) throws PatternValidationException;
}
