/*
 * Request model asking for reservations within a time period, with an optional member id.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetReservationsRequest extends BookingBaseModel {
    @Element(name = "memberId", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer memberId;

    /**
     * Period is itself a booking model, so it is written as a nested element holding begin and
     * end.
     */
    @Element(name = "period", required = false)
    @Namespace(reference = NAMESPACE)
    private Period period;

    /**
     * Only the period is taken at creation, through the inherited requireNonNull; memberId keeps
     * its default null.
     */
    public GetReservationsRequest(Period period) throws PatternValidationException {
        this.period = requireNonNull(period);
    }

    @Override
    @NonNull
    public String toString() {
        return "GetReservationsRequest [period=" + period + ", memberId=" + memberId + "]";
    }
}
