/*
 * Base for booking XML models: shares the booking prefix and namespace, and ignores unknown input
 * elements.
 */
package app.booking.xml;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class BookingBaseModel extends Validator {
    public static final String PREFIX = "bookingElem";
    public static final String NAMESPACE = "http://booking.dto.api.example";
}
