/*
 * Holds a latitude and longitude pair read from booking XML.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * This class represents a position of an object by its geographical coordinates - latitude and
 * longitude.
 */
public class GpsData extends BookingBaseModel {
    /**
     * Boxed Double, so a missing element leaves null rather than 0.0, which is itself a valid
     * coordinate.
     */
    @Element(name = "latitude", required = false)
    @Namespace(reference = NAMESPACE)
    private Double latitude;

    @Element(name = "longitude", required = false)
    @Namespace(reference = NAMESPACE)
    private Double longitude;

    /**
     * Only reflective creation, such as by the XML reader, reaches this constructor.
     */
    private GpsData() {}

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    @NonNull
    public String toString() {
        return "GpsData [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
