/*
 * Request model carrying the id of the reservation to cancel.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CancelReservationRequest extends BookingBaseModel {
    /**
     * Unlike the get requests, this element gives only the namespace reference and no prefix.
     */
    @Element(name = "reservationId", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer reservationId;

    /**
     * The id passes through the inherited requireNonNull before it is stored; the constructor
     * declares PatternValidationException.
     */
    public CancelReservationRequest(Integer reservationId)  throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @Override
    @NonNull
    public String toString() {
        return "CancelReservationRequest [reservationId=" + reservationId + "]";
    }
}
