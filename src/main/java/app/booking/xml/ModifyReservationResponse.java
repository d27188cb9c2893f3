/*
 * Empty response model for a modify reply: no fields, and toString returns a fixed label.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

public class ModifyReservationResponse extends BookingBaseModel {
    private ModifyReservationResponse() {}

    @Override
    @NonNull
    public String toString() {
        return "ModifyReservationResponse";
    }
}
