/*
 * Holds a booking's postal address as read from XML: seven optional string elements in the booking
 * namespace, exposed through read-only getters. There are no setters, so the field values come
 * only from the XML reader filling the fields reflectively.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * This class represents the address of a booking.
 */
public class Address2 extends BookingBaseModel {
    /**
     * Each element is optional, so a missing element in the input leaves its field null and a null
     * field is left out on output; any getter can therefore return null.
     */
    @Element(name = "addressLine1", required = false)
    @Namespace(reference = NAMESPACE)
    private String addressLine1;

    @Element(name = "addressLine2", required = false)
    @Namespace(reference = NAMESPACE)
    private String addressLine2;

    @Element(name = "addressLine3", required = false)
    @Namespace(reference = NAMESPACE)
    private String addressLine3;

    @Element(name = "city", required = false)
    @Namespace(reference = NAMESPACE)
    private String city;

    @Element(name = "country", required = false)
    @Namespace(reference = NAMESPACE)
    private String country;

    @Element(name = "state", required = false)
    @Namespace(reference = NAMESPACE)
    private String state;

    @Element(name = "zipCode", required = false)
    @Namespace(reference = NAMESPACE)
    private String zipCode;

    /**
     * Private, so only reflective creation, such as by the XML reader, can build an instance.
     */
    private Address2() {}

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    @Override
    @NonNull
    public String toString() {
        // Labels the text Address rather than the class name; a null field prints as the word
        // null.
        return "Address [addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2
                + ", addressLine3=" + addressLine3 + ", city=" + city + ", country=" + country
                + ", state=" + state + ", zipCode=" + zipCode + "]";
    }
}
