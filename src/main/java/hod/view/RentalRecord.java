/*
 * Extends RentalInfo with booking, pricing, customer and vehicle details; RentalSummaryWrapper
 * delegates most of its getters here. Besides getStatus2 from RentalInfo, it has a separate String
 * getStatus, and setCarGroup is its only setter.
 */
package hod.view;

import app.carpark.model.PricingSegment;
import app.billing.ItemizedCost;
import app.reservation.dto.Filter;

import java.util.ArrayList;

public interface RentalRecord extends RentalInfo {

    boolean isExpress();

    PricingSegment getPromotion();

    String getClassCode();

    ItemizedCost getCarGroup();

    Filter.PaymentTerms getPaymentTerms();

    Integer getRentalDays();

    Boolean getUpgradeFlag();

    String getRemarks();

    Address3 getLocation();

    void setCarGroup(ItemizedCost itemizedCost);

    Filter.UsageTypeName getRateCategory();

    ArrayList<Integer> getAddOnIds();

    String getReferenceNumber();

    VehicleInfo getVehicle();

    String getVoucherNumber();

    String getStatus();

    String getNotes();

    String getConfirmationCode();

    Customer getRenter();

    Customer getCustomer();

    String getBookingCode();

    String getReservationCode();

    /**
     * Redeclared with the same VehicleType return type as in RentalInfo, so the contract for
     * implementers is unchanged.
     */
    @Override
    VehicleType getCarData2();
}
