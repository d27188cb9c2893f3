/*
 * A name and value pair carried as a booking XML element, with the recognised names kept as
 * constants.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * A named field of a booking with a string value.
 */
public class BookingField extends BookingBaseModel {
    /**
     * Known values for the name field; the public constructor accepts any string, not only these.
     */
    public static final String DESTINATION_CODE = "destination_code";
    public static final String TRAVEL_REQUEST_NUMBER = "travel_request_number";
    public static final String SUPERCOVER = "supercover";
    public static final String PEC_ADDRESS = "pec_address";

    @Element(name = "value", required = false)
    @Namespace(reference = NAMESPACE)
    private String value;

    @Element(name = "name", required = false)
    @Namespace(reference = NAMESPACE)
    private String name;

    /**
     * Used by reflective creation when reading XML, where the name comes from the input instead of
     * the public constructor.
     */
    private BookingField() {}

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "BookingField [name=" + name + ", value=" + value + "]";
    }

    /**
     * Fixes the name at creation by passing it through the inherited requireNonNull; the value
     * stays null until setValue is called.
     */
    public BookingField(String name) throws PatternValidationException {
        this.name = requireNonNull(name);
    }
}
