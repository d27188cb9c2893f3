/*
 * Request model carrying one reservation id, laid out the same as GetReservationRequest.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetReservationWithQuoteRequest extends BookingBaseModel {
    /**
     * Written with the bookingElem prefix and booking namespace.
     */
    @Element(name = "reservationId", required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE)
    private Integer reservationId;

    /**
     * Stores the id after passing it through the inherited requireNonNull, declared to throw
     * PatternValidationException.
     */
    public GetReservationWithQuoteRequest(Integer reservationId) throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationWithQuoteRequest [reservationId=" + reservationId + "]";
    }
}
