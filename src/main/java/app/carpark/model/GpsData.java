/*
 * Holds an optional GPS latitude and longitude that Simple XML fills from the service's XML. The
 * only constructor is private, so instances come from deserialization, and each coordinate stays
 * null when its element is absent.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * gps信息模型
 */
public class GpsData extends RentalElement {
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private Double latitude;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private Double longitude;

    private GpsData() {
        super();
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @NonNull
    @Override
    public String toString() {
        return "GpsData [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
