/*
 * Serializable latitude and longitude pair; both are boxed Doubles, so either may be null.
 */
package hod.view;

import java.io.Serializable;

public interface Geolocation extends Serializable {
    Double getLatitude();

    Double getLongitude();
}
