/*
 * Static helper returning a record's getVehicle() result typed as VehicleType.
 */
package hod.view;

/**
 * Vehicle-related utility.
 */
public final class VehicleAccessor {
    public static VehicleType getVehicle(RentalRecord record) {
        return record.getVehicle();
    }
}
