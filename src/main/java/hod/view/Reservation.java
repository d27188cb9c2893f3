/*
 * Groups a reservation's AddressUpdate, Driver, Credentials, BookingDetails and Preferences2 under
 * one serializable type.
 */
package hod.view;

import java.io.Serializable;

public interface Reservation extends Serializable {
    AddressUpdate getAddressUpdate();

    Driver getRentalDetails();

    Credentials getPaymentInfo();

    BookingDetails getBookingDetails();

    Preferences2 getPreferences();
}
