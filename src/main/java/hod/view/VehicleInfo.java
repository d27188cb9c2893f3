/*
 * Extends VehicleType with model, equipment and drivetrain details; RentalSummaryImpl builds it
 * through RentalSourceAdapter.
 */
package hod.view;

public interface VehicleInfo extends VehicleType {
    String getModel();

    Boolean isAutomatic();

    String getColor();

    Boolean hasAirConditioning();

    String getFuelType();

    String getUid();

    String getSeatCount();

    String getTransmission();

    String getBodyStyle();
}
