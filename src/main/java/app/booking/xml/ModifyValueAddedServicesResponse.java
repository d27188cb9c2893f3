/*
 * Empty response model for a value added services change: no fields, and a fixed label.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

public class ModifyValueAddedServicesResponse extends BookingBaseModel {
    private ModifyValueAddedServicesResponse() {}

    @Override
    @NonNull
    public String toString() {
        return "ModifyValueAddedServicesResponse";
    }
}
