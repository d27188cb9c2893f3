/*
 * Serializable vehicle type view: codes, class, names, manufacturer and an image URL string.
 */
package hod.view;

import java.io.Serializable;

public interface VehicleType extends Serializable {
    String getCode();

    String getGroupCode();

    VehicleClass getVehicleClass();

    String getShortName();

    String getName();

    String getManufacturer();

    String getImageUrl();
}
