/*
 * Serializable rental summary shared by RentalSummaryImpl, which builds it from setters, and
 * RentalSummaryWrapper, which reads a RentalRecord; both keep a price and category and a
 * contract-cleared flag.
 */
package hod.view;

import app.carpark.model.RentalElement;
import domain.types.LocationResult2;
import app.reservation.dto.Filter;

import java.io.Serializable;
import java.util.ArrayList;

public interface RentalSummary extends Serializable {
    Option getOption();

    boolean isPrepaid();

    Customer getRenter();

    Address3 getLocation();

    String getPickupBranchCode();

    Customer getCustomer();

    Double getPriceAmount();

    RentalElement.DistanceUnit getPriceCategory();

    Profile getCarGroup();

    String getReferenceNumber();

    String getStatus();

    String getBookingNumber();

    Filter.UsageTypeName getRateCategory();

    VehicleInfo getVehicle();

    Integer getRentalDays();

    void setPriceAndCategory(RentalElement.DistanceUnit priceCategory, Double amount);

    /**
     * RentalSummaryImpl returns null when contract dates or zones are missing, while
     * RentalSummaryWrapper always builds a range from its source.
     */
    DateRange computeDateRange();

    boolean isContractCleared();

    ArrayList<Integer> getAddOnIds();

    ArrayList<LocationResult2> getAddOns();
}
