/*
 * Request model carrying the id of one reservation to fetch.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetReservationRequest extends BookingBaseModel {
    /**
     * Unlike the cancel request, this element sets the bookingElem prefix explicitly along with
     * the namespace.
     */
    @Element(name = "reservationId", required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE)
    private Integer reservationId;

    /**
     * Stores the id after passing it through the inherited requireNonNull; the getter returns that
     * stored value.
     */
    public GetReservationRequest(Integer reservationId) throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationRequest [reservationId=" + reservationId + "]";
    }
}
