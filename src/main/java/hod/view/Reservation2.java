/*
 * Serializable read-only view of a reservation: branches, trip and payment flags, occupancy
 * counts, driver age, status, required documents and verification provider. All counts are boxed
 * Integers and may be null, while the yes/no flags are primitive booleans except isDiscounted.
 */
package hod.view;

import app.carpark.model.RentalElement;
import app.reservation.dto.Filter;
import billing.WorkflowType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;

public interface Reservation2 extends Serializable {

    /**
     * An EnumSet, so each DocType appears at most once and iteration follows the enum's
     * declaration order.
     */
    EnumSet<DocType> getRequiredDocuments();

    boolean isEligible();

    String getLanguage();

    RentalElement.DistanceUnit getVehicleClass();

    boolean isUpgraded();

    Integer getRentalDays();

    Filter.UsageTypeName getPaymentMethod();

    Integer getMileage();

    String getPickupBranch();

    boolean isOneWay();

    String getDropoffBranch();

    Integer getAdults();

    boolean isInsured();

    ArrayList<String> getProductCodes();

    String getCarGroup();

    Integer getChildren();

    String getContractNumber();

    boolean isPrepaid();

    boolean isCancelled();

    Integer getDriverAge();

    Integer getPassengerCount();

    Integer getBookingLength();

    boolean isCorporate();

    WorkflowType getPickupDay();

    String getCountryCode();

    String getName();

    RentalElement.CarrierType getOffice();

    boolean isUpgradeAvailable();

    boolean isRoundTrip();

    Integer getSeats();

    boolean isGuaranteed();

    String getStatus();

    ReservationSource getVerificationProvider();

    boolean isVerified();

    Integer getOccupancy();

    /**
     * The only boxed Boolean flag here, so it may be null and callers must check before unboxing.
     */
    Boolean isDiscounted();

    boolean isOverridden();

    /**
     * How long, in milliseconds, the organisation takes to answer a booking request; null when it
     * gives none (BookingDoneDialog then shows its default).
     */
    Long getResponseTimeout();
}
