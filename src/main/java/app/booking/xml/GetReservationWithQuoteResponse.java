/*
 * Reply model with one reservation, mapped the same way as GetReservationResponse.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import app.reservation.dto.Reservation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

public class GetReservationWithQuoteResponse extends BookingBaseModel {
    /**
     * Read from inside the first book:return element and matched by the field name; the bookingRes
     * prefix serves the nested reservation's elements.
     */
    @Element(required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE)
    @NamespaceList({
            @Namespace(prefix = "bookingRes",
                    reference = "http://reservation.booking.dto.api.example")
    })
    @Path(value = "book:return/[1]")
    private Reservation reservation;

    /**
     * Only reflective creation, such as by the XML reader, builds this.
     */
    private GetReservationWithQuoteResponse() {}

    public Reservation getReservation() {
        return reservation;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationWithQuoteResponse [reservation=" + reservation + "]";
    }
}
