/*
 * Holds a postal address read from the rental service's XML through the Simple framework. Each of
 * the seven string fields maps to an optional element in the shared namespace and stays null when
 * that element is absent. Every field is exposed read-only through a getter, and toString prints
 * them all for logging.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Address2 extends RentalElement {

    /**
     * Every element is optional, so a partial address still parses and any getter may return null.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String city;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine1;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String zipCode;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String country;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String state;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine3;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine2;

    /**
     * The constructor is private, so only Simple, working reflectively while parsing, creates
     * instances; outside code cannot build one directly.
     */
    private Address2() { /* for Simple */}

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

    @NonNull
    @Override
    public String toString() {
        // The label reads Address, not Address2, and the address lines print in numeric order
        // rather than field order.
        return "Address [addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2
                + ", addressLine3=" + addressLine3 + ", city=" + city + ", country=" + country + ", state=" + state
                + ", zipCode=" + zipCode + "]";
    }
}
