/*
 * Empty response model: a cancel reply maps no fields, and toString returns a fixed label.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

public class CancelReservationResponse extends BookingBaseModel {
    private CancelReservationResponse() {}

    @Override
    @NonNull
    public String toString() {
        return "CancelReservationResponse";
    }
}
