/*
 * Reply model holding one reservation read from the service response.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import app.reservation.dto.Reservation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

public class GetReservationResponse extends BookingBaseModel {
    /**
     * With no name given, the element is matched by the field name, and Path looks for it inside
     * the first book:return element; the bookingRes prefix is declared for the reservation's own
     * fields.
     */
    @Element(required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE)
    @NamespaceList({
            @Namespace(prefix = "bookingRes",
                    reference = "http://reservation.booking.dto.api.example")
    })
    @Path(value = "book:return/[1]")
    private Reservation reservation;

    private GetReservationResponse() {}

    public Reservation getReservation() {
        return reservation;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationResponse [reservation=" + reservation + "]";
    }
}
