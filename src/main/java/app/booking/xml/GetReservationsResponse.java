/*
 * Reply model holding the list of light reservations returned by a reservations query.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import app.reservation.dto.ReservationLight;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

public class GetReservationsResponse extends BookingBaseModel {
    /**
     * Each entry is read as bookingRes:ReservationLight from inside the first book:return element;
     * when the list is absent the field stays null rather than an empty list, so callers of the
     * getter must allow for null.
     */
    @ElementList(entry = "bookingRes:ReservationLight", required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE)
    @NamespaceList({
            @Namespace(prefix = "bookingRes",
                    reference = "http://reservation.booking.dto.api.example")
    })
    @Path(value = "book:return/[1]")
    private ArrayList<ReservationLight> reservations;

    private GetReservationsResponse() {}

    public ArrayList<ReservationLight> getReservations() {
        return reservations;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationsResponse [reservations=" + reservations + "]";
    }
}
