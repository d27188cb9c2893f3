/*
 * Adapts a RentalRecord to RentalSummary: most getters delegate to the final source, while price,
 * add-ons, rate info and the contract live only in the wrapper. A set ReservationQuote contract
 * takes priority over the source for the day count, branch code, car group and option, and
 * clearContract drops it and sets the cleared flag. The date range is rebuilt from the source on
 * each call, never cached.
 */
package hod.view;

import app.carpark.model.Position;
import app.carpark.model.PricingSegment;
import app.carpark.model.RentalElement;
import app.carpark.model.ReservationQuote;
import com.lansara.hod.model.impl.CarModelAdapter;
import com.lansara.hod.model.impl.CarModelDtoAdapter;
import com.lansara.hod.model.impl.DescribedItemAdapter;
import domain.types.LocationResult2;
import app.billing.ItemizedCost;
import app.reservation.dto.Filter;

import java.util.ArrayList;
import java.util.Calendar;

public class RentalSummaryWrapper implements RentalSummary {
    private static final long VERSION = 2L;

    /**
     * Fixed at construction; getSource, isVoucherEligible and every delegating getter read it.
     */
    private final RentalRecord source;
    private Position rateInfo;
    private Double priceAmount;
    private RentalElement.DistanceUnit priceCategory;
    private ArrayList<LocationResult2> addOns;
    private boolean contractCleared;
    private ReservationQuote contract;

    public RentalSummaryWrapper(RentalRecord source) {
        this.contractCleared = false;
        this.addOns = null;
        this.source = source;
    }

    @Override
    public Customer getRenter() {
        return source.getRenter();
    }

    @Override
    public Integer getRentalDays() {
        // Prefers the contract's getEstimatedCost(), then the source's cost-data day count, then
        // null when the source has no cost data.
        return contract != null ? contract.getEstimatedCost() :
            source.getCostData2() != null ? source.getCostData2().getDayCount() : null;
    }

    @Override
    public String getPickupBranchCode() {
        // Without a contract, the source must supply cost data with rate details; a null at either
        // step throws NullPointerException.
        return contract != null ? contract.getCurrency().getIso4217AlphaCode() :
            source.getCostData2().getRateDetails().getCode();
    }

    @Override
    public Double getPriceAmount() {
        return priceAmount;
    }

    @Override
    public RentalElement.DistanceUnit getPriceCategory() {
        return priceCategory;
    }

    @Override
    public String getReferenceNumber() {
        return source.getReferenceNumber();
    }

    @Override
    public Profile getCarGroup() {
        // The contract's itemized cost goes through CarModelDtoAdapter and the source's car group
        // through CarModelAdapter; null when neither exists.
        if (contract != null) {
            return new CarModelDtoAdapter(contract.getItemizedCost());
        }
        ItemizedCost carGroup = source.getCarGroup();
        return carGroup != null ? new CarModelAdapter(carGroup) : null;
    }

    @Override
    public Address3 getLocation() {
        return source.getLocation();
    }

    @Override
    public Option getOption() {
        if (contract != null) {
            return new DescribedItemAdapter(contract.getPricingSegment());
        }
        PricingSegment promotion = source.getPromotion();
        return promotion != null ? new DescribedItemAdapter(promotion) : null;
    }

    public Boolean getUpgradeFlag() {
        return source.getUpgradeFlag();
    }

    @Override
    public void setPriceAndCategory(RentalElement.DistanceUnit priceCategory, Double priceAmount) {
        // Kept only in the wrapper; the source's own cost data is untouched.
        this.priceCategory = priceCategory;
        this.priceAmount = priceAmount;
    }

    public Position getRateInfo() {
        return rateInfo;
    }

    /**
     * Builds the date range from the source's pick-up and return dates in their time zones.
     *
     * @see DateRange
     */
    @Override
    public DateRange computeDateRange() {
        // No null checks here: a missing pick-up or return date throws NullPointerException, and
        // the zones are set on the Calendar objects the source returns.
        Calendar start = source.getPickupDate2();
        start.setTimeZone(source.getPickUpTimeZone2());
        Calendar end = source.getReturnDate2();
        end.setTimeZone(source.getDropOffTimeZone2());
        return new DateRange(start, end);
    }

    /**
     * Returns this rental summary's source record.
     */
    public RentalRecord getSource() {
        return source;
    }

    public boolean isActive() {
        // The null check avoids unboxing a null Boolean, so null counts as inactive.
        return source.getModifiable2() != null &&
            source.getModifiable2();
    }

    /**
     * Returns true if the reservation is 1. Upcoming with the upgrade flag set and a
     * voucher number, or 2. Happening.
     */
    public boolean isVoucherEligible() {
        RentalRecord source = getSource();
        // Each status and Boolean is null-checked before use; e.g. UPCOMING with the upgrade flag
        // set but an empty voucher number gives false.
        return source != null && source.getStatus2() != null &&
            (source.getStatus2() == Filter.ReservationStatus.HAPPENING
                || (source.getStatus2() == Filter.ReservationStatus.UPCOMING &&
                source.getUpgradeFlag() != null && source.getUpgradeFlag() &&
                    source.getVoucherNumber() != null && !source.getVoucherNumber().isEmpty()));
    }

    public void setAddOns(ArrayList<LocationResult2> addOns) {
        this.addOns = addOns;
    }

    public String getRemarks() {
        return source.getRemarks();
    }

    public void setRateInfo(Position rateInfo) {
        this.rateInfo = rateInfo;
    }

    /**
     * Unlike RentalSummaryImpl.setContract, no date range is recomputed, since computeDateRange
     * here reads only the source.
     */
    public void setContract(ReservationQuote test) {
        contractCleared = false;
        contract = test;
    }

    public void clearContract() {
        // contractCleared tells an explicit clear apart from a contract never set; both leave
        // contract null.
        contractCleared = true;
        contract = null;
    }

    @Override
    public ArrayList<LocationResult2> getAddOns() {
        return addOns;
    }

    @Override
    public VehicleInfo getVehicle() {
        return source.getVehicle();
    }

    @Override
    public ArrayList<Integer> getAddOnIds() {
        // Reads the source's ids, while setAddOns changes only the wrapper's own add-on list.
        return source.getAddOnIds();
    }

    /**
     * Returns the customer's booking state.
     */
    public Filter.ReservationStatus getBookingState() {
        return source.getStatus2();
    }

    /**
     * Returns the billing rate category.
     */
    @Override
    public Filter.UsageTypeName getRateCategory() {
        return source.getRateCategory();
    }

    @Override
    public Customer getCustomer() {
        return source.getCustomer();
    }

    /**
     * Returns the voucher number associated with the reservation.
     */
    public String getVoucherNumber() {
        return source.getVoucherNumber();
    }

    @Override
    public boolean isPrepaid() {
        // Reports the source's getOneWay2() flag, with null treated as false.
        return source.getOneWay2() != null && source.getOneWay2();
    }

    @Override
    public boolean isContractCleared() {
        return contractCleared;
    }

    @Override
    public String getStatus() {
        return source.getStatus();
    }

    @Override
    public String getBookingNumber() {
        // Returns the source's getConfirmationCode(), not a separate booking number field.
        return source.getConfirmationCode();
    }
}
