/*
 * Mutable RentalSummary built up by setters, where an optional ReservationQuote contract supplies
 * the day count, branch code, car group and option, which are null without one, and is preferred
 * for the vehicle. Setting a contract recomputes the cached date range. setVehicleDefinition drops
 * the contract, date range, cleared flag and add-on ids, and clearContract drops the contract and
 * sets the cleared flag. Adapters are created anew on each getter call.
 */
package hod.view;

import billing.PaymentMethod;
import app.carpark.model.Car;
import app.carpark.model.CarPark;
import app.carpark.model.RentalElement;
import app.carpark.model.ReservationQuote;
import com.lansara.hod.model.impl.CarModelDtoAdapter;
import com.lansara.hod.model.impl.DescribedItemAdapter;
import com.lansara.hod.model.impl.RentalSourceAdapter;
import com.lansara.hod.model.impl.TypedDescriptorAdapter;
import domain.types.LocationResult2;
import app.reservation.dto.Filter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class RentalSummaryImpl implements RentalSummary {
    private static final long VERSION = 2L;

    private Customer renter;
    private String referenceNumber;
    private String bookingNumber;
    private String contactEmail;
    private String remarks;
    private DateRange dateRange;
    private Filter.UsageTypeName rateCategory;
    private ArrayList<LocationResult2> addOns;
    private Customer customer;
    private String status;
    private boolean contractCleared;
    private boolean prepaid;
    private ArrayList<Integer> addOnIds;
    private boolean express;
    private Car vehicleDefinition;
    private ReservationQuote contract;
    private Double priceAmount;
    private RentalElement.DistanceUnit priceCategory;
    private PaymentMethod location;
    /**
     * Made once in the constructor from the current time and never replaced; only its contents
     * change through its own methods.
     */
    private final RentalWindow rentalWindow;

    /**
     * The explicit nulls repeat the field defaults; getAddOns and getAddOnIds return null until
     * set.
     */
    public RentalSummaryImpl(int rentalHours) {
        prepaid = false;
        addOnIds = null;
        addOns = null;
        rentalWindow = new RentalWindow(rentalHours);
    }

    @Override
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public Customer getRenter() {
        return renter;
    }

    public void setRenter(Customer renter) {
        this.renter = renter;
        // A new renter discards any add-ons set before, so getAddOns returns null until setAddOns
        // is called again.
        addOns = null;
    }

    @Override
    public Integer getRentalDays() {
        // Returns the contract's getEstimatedCost() as the day count, or null when no contract is
        // set.
        return contract == null ? null : contract.getEstimatedCost();
    }

    @Override
    public String getPickupBranchCode() {
        // A contract whose getCurrency() returns null makes this throw NullPointerException.
        return contract == null ? null : contract.getCurrency().getIso4217AlphaCode();
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
    public boolean isPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setContract(ReservationQuote contract) {
        // The contract is stored before computeDateRange runs, because that method reads the
        // field, so the cached range matches the new contract. Passing null leaves dateRange null
        // and contractCleared false.
        contractCleared = false;
        this.contract = contract;
        dateRange = computeDateRange();
    }

    public ReservationQuote getContract() {
        return contract;
    }

    @Override
    public String getReferenceNumber() {
        return referenceNumber;
    }

    @Override
    public Profile getCarGroup() {
        return contract == null ? null : new CarModelDtoAdapter(contract.getItemizedCost());
    }

    @Override
    public Address3 getLocation() {
        return location == null ? null : new TypedDescriptorAdapter(location);
    }

    public void clearContract() {
        // Unlike setContract(null), this sets contractCleared, and it leaves the cached dateRange
        // as it was.
        contractCleared = true;
        contract = null;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    @Override
    public Option getOption() {
        return contract == null ? null : new DescribedItemAdapter(contract.getPricingSegment());
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocation(PaymentMethod location) {
        this.location = location;
    }

    @Override
    public void setPriceAndCategory(RentalElement.DistanceUnit priceCategory, Double amount) {
        this.priceAmount = amount;
        this.priceCategory = priceCategory;
    }

    public void setVehicleDefinition(Car vehicle, boolean express) {
        vehicleDefinition = vehicle;
        this.express = express;
        // Choosing a vehicle drops everything derived from the previous contract; addOns and the
        // location stay as they were.
        contract = null;
        dateRange = null;
        contractCleared = false;
        addOnIds = null;
    }

    public Car getVehicleDefinition() {
        return vehicleDefinition;
    }

    @Override
    public DateRange computeDateRange() {
        // Returns null unless the contract, pick-up date, pick-up car park, its time zone and
        // return date are all present.
        if (contract == null ||
            contract.getPickupDate() == null ||
            contract.getPickUpCarPark() == null ||
            contract.getPickUpCarPark().getTimeZone() == null ||
            contract.getReturnDate() == null) {
            return null;
        }

        // The return date uses the drop-off car park's time zone, falling back to the pick-up one.
        CarPark dropOffCarPark = contract.getDropOffCarPark();
        if (dropOffCarPark == null) {
            dropOffCarPark = contract.getPickUpCarPark();
        }

        TimeZone dropOffTimeZone = dropOffCarPark.getTimeZone();
        // The zones are set on the Calendar objects that the contract returns, and DateRange keeps
        // those same objects.
        Calendar start = contract.getPickupDate();
        start.setTimeZone(contract.getPickUpCarPark().getTimeZone());
        Calendar end = contract.getReturnDate();
        end.setTimeZone(dropOffTimeZone);

        return new DateRange(start, end);
    }

    /**
     * Returns the range cached by setContract; after clearContract it still holds the old range,
     * while computeDateRange gives null.
     */
    public DateRange getDateRange() {
        return dateRange;
    }

    public void setAddOns(ArrayList<LocationResult2> addOns) {
        this.addOns = addOns;
    }

    public void setAddOnIds(ArrayList<Integer> addOnIds) {
        this.addOnIds = addOnIds;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isExpress() {
        return express;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public ArrayList<LocationResult2> getAddOns() {
        return addOns;
    }

    @Override
    public ArrayList<Integer> getAddOnIds() {
        return addOnIds;
    }

    @Override
    public Filter.UsageTypeName getRateCategory() {
        return rateCategory;
    }

    public void setRateCategory(Filter.UsageTypeName rateCategory) {
        this.rateCategory = rateCategory;
    }

    @Override
    public String getBookingNumber() {
        return bookingNumber;
    }

    @Override
    public boolean isContractCleared() {
        return contractCleared;
    }

    @Override
    public VehicleInfo getVehicle() {
        // The contract's car comes before the vehicle definition; with neither, the result is
        // null.
        if (contract != null) {
            return new RentalSourceAdapter(contract.getCar());
        }
        return vehicleDefinition != null ?
            new RentalSourceAdapter(vehicleDefinition) : null;
    }

    public PaymentMethod getLocationData() {
        return location;
    }

    /**
     * Returns the same RentalWindow for the object's whole lifetime, so changes made through it
     * persist.
     */
    public RentalWindow getRentalWindow() {
        return rentalWindow;
    }
}
