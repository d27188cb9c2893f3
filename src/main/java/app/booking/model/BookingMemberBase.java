/*
 * Base for booking member XML models. Its lenient root skips unknown elements, and its constants
 * give subclasses a namespace and an element name.
 */
package app.booking.model;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class BookingMemberBase extends Validator {

    public static final String NAMESPACE_URI = "http://member.booking.dto.backend.example";
    public static final String ELEMENT_NAME = "bookingMem";

    public BookingMemberBase() {
        super();
    }

}
