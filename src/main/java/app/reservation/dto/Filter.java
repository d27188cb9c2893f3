package app.reservation.dto;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

/**
 * Base of the booking service's reservation DTOs, holding the enums that their elements and the
 * screens share. The serializer reads and writes enum values by constant name.
 */
@Root(strict = false)
public class Filter extends Validator {

    public enum ReservationStatus {
        UPCOMING,
        HAPPENING,
        ENDED,
        CANCELED
    }

    public enum UsageTypeName {
        PERSONAL,
        PROFESSIONAL
    }

    /**
     * Only business reservations carry payment terms; callers test for their presence.
     */
    public enum PaymentTerms {
    }

    public enum Category {
    }
}
