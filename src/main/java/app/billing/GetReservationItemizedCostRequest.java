/*
 * Carries the reservation id for an itemized-cost lookup as a single billElem element; the id is
 * fixed at construction and read back through its getter.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetReservationItemizedCostRequest extends BillingElement {

    @Element(required = false)
    @Namespace(reference = BILLING_NAMESPACE_URL, prefix = BILLING_NAMESPACE_PREFIX)
    private Integer reservationId;

    /**
     * Callers must handle the declared PatternValidationException; the id is stored only after the
     * inherited requireNonNull call returns.
     */
    public GetReservationItemizedCostRequest(final Integer reservationId) throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetReservationItemizedCostRequest [reservationId=" + reservationId + "]";
    }
}
