/*
 * Holds one reservation as Simple XML reads it from the booking service. Each annotated field maps
 * an optional element in the reservation namespace, and each getter returns its field as read. The
 * exceptions are the two cost getters, which reach into the nested Cost and guard against its
 * absence. Several getters expose elements under other names, so callers must go by the element a
 * getter reads rather than by the getter's name. FuelCard is the nested element that carries the
 * type and PIN of the card handed over with the car.
 */
package app.reservation.dto;

import androidx.annotation.NonNull;

import app.booking.xml.BookingField;
import app.booking.xml.Cost;
import app.booking.xml.Currency2;
import app.carpark.model.PricingSegment;

import billing.PaymentMethod;

import carbooking.CarWithProperties;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Reservation read from the return element of getReservationGeneric and
 * getReservationWithQuoteGeneric. Every element is optional, so any getter may return null.
 */
public class Reservation extends Filter {

    @Element(name = "organizationName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String organizationName;

    @Element(name = "pickUpCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pickUpCarParkName;

    @Element(name = "pickUpCarParkUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pickUpCarParkUid;

    @Element(name = "pickUpTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone pickUpTimeZone;

    @Element(name = "dropOffCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String dropOffCarParkName;

    @Element(name = "dropOffCarParkUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String dropOffCarParkUid;

    @Element(name = "dropOffTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone dropOffTimeZone;

    /**
     * Read into Filter.ReservationStatus by constant name: for example, a status element holding
     * ENDED gives ENDED. An absent element leaves the field null.
     */
    @Element(name = "status", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ReservationStatus status;

    // Used by Simple XML when reading.
    private Reservation() {
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPickUpCarParkName() {
        return pickUpCarParkName;
    }

    public String getPickUpCarParkUid() {
        return pickUpCarParkUid;
    }

    public TimeZone getPickUpTimeZone() {
        return pickUpTimeZone;
    }

    public String getDropOffCarParkName() {
        return dropOffCarParkName;
    }

    public String getDropOffCarParkUid() {
        return dropOffCarParkUid;
    }

    public TimeZone getDropOffTimeZone() {
        return dropOffTimeZone;
    }

    public ReservationStatus getStatus() {
        return status;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only the two car-park uids and the status. Names, dates, cost, car and the code
        // fields are left out, so two different reservations at the same car parks can print
        // alike.
        return "Reservation [pickUpCarParkUid=" + pickUpCarParkUid + ", dropOffCarParkUid=" + dropOffCarParkUid
                + ", status=" + status + "]";
    }

    @Element(name = "pickupDate", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Calendar pickupDate;

    @Element(name = "returnDate", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Calendar returnDate;

    @Element(name = "oneWay", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Boolean oneWay;

    @Element(name = "modifiable", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Boolean modifiable;

    /**
     * reservationId is the numeric id and reservationUid the text code. getReservationUid2 returns
     * the first and getReservationCode the second, so the two getters must not be swapped when
     * passing ids to the booking service.
     */
    @Element(name = "reservationId", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Integer reservationId;

    @Element(name = "reservationUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String reservationUid;

    /**
     * The NamespaceList on car, cost and paymentMethod declares a prefixed namespace on that
     * element. The nested DTO's own children can then be qualified in their namespace while the
     * element itself stays in the reservation namespace.
     */
    @Element(name = "car", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "bookingCar", reference = "http://car.booking.dto.zenon.zws.talsanex.com") })
    private CarWithProperties car;

    @Element(name = "cost", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "bookingElem", reference = "http://booking.dto.zenon.zws.talsanex.com") })
    private Cost cost;

    @Element(name = "paymentMethod", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "memBillElem", reference = "http://billing.member.dto.zenon.zws.talsanex.com") })
    private PaymentMethod paymentMethod;

    @Element(name = "reservationUsageType", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ReservationUsageType reservationUsageType;

    /**
     * Each service id sits in its own int child element. An absent list leaves the field null
     * rather than empty, so getAddOnIds callers must test for null before iterating.
     */
    @ElementList(name = "valueAddedServices", entry = "int", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ArrayList<Integer> valueAddedServices;

    /**
     * Each entry is a BookingField child element; as with the service ids, an absent list leaves
     * null.
     */
    @ElementList(name = "bookingFields", entry = "BookingField", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ArrayList<BookingField> bookingFields;

    @Element(name = "promotion", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private PricingSegment promotion;

    @Element(name = "comment", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String comment;

    /**
     * This pinCode is the reservation's own. FuelCard reads a separate pinCode element inside
     * fuelCard, which getNotes returns.
     */
    @Element(name = "pinCode", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pinCode;

    @Element(name = "vehicleReady", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Boolean vehicleReady;

    @Element(name = "fuelCard", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private FuelCard fuelCard;

    public Calendar getPickupDate2() {
        return pickupDate;
    }

    public Calendar getReturnDate2() {
        return returnDate;
    }

    public Boolean getOneWay2() {
        return oneWay;
    }

    public Boolean getModifiable2() {
        return modifiable;
    }

    /**
     * The numeric id the booking service takes for cancel, modify and itemized cost calls.
     */
    public Integer getReservationUid2() {
        return reservationId;
    }

    public String getReservationCode() {
        return reservationUid;
    }

    public CarWithProperties getVehicle() {
        return car;
    }

    /**
     * Yields null when the cost element was absent instead of throwing; otherwise it returns
     * whatever the nested Cost reports for its amount.
     */
    public Integer getAmountAsCents() {
        return cost == null ? null : cost.getAmountAsCents();
    }

    /**
     * Same guard as the amount: null without a cost element, otherwise the Cost's currency.
     */
    public Currency2 getCurrency() {
        return cost == null ? null : cost.getCurrency();
    }

    /**
     * Returns the paymentMethod element.
     */
    public PaymentMethod getLocation() {
        return paymentMethod;
    }

    /**
     * Returns the reservationUsageType element.
     */
    public ReservationUsageType getRateCategory() {
        return reservationUsageType;
    }

    /**
     * Hands out the list object itself, so a caller that changes it changes this reservation's ids
     * too.
     */
    public ArrayList<Integer> getAddOnIds() {
        return valueAddedServices;
    }

    public ArrayList<BookingField> getBookingFields() {
        return bookingFields;
    }

    public PricingSegment getPromotion() {
        return promotion;
    }

    public String getRemarks() {
        return comment;
    }

    /**
     * Returns the reservation-level pinCode element, not the fuel card's.
     */
    public String getVoucherNumber() {
        return pinCode;
    }

    /**
     * Returns the vehicleReady element; null when absent, so unboxing it without a check can
     * throw.
     */
    public Boolean getUpgradeFlag() {
        return vehicleReady;
    }

    /**
     * Returns the fuelCard element, or null when the reservation has none.
     */
    public FuelCard getPaymentInfo() {
        return fuelCard;
    }

    /**
     * The fuel card handed over with the car: its type and its PIN code.
     */
    @org.simpleframework.xml.Root(strict = false)
    public static class FuelCard {
        /**
         * Read by Filter.PaymentTerms constant name.
         */
        @Element(name = "type", required = false)
        @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
        private PaymentTerms type;

        @Element(name = "pinCode", required = false)
        @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
        private String pinCode;

        /**
         * Returns the card's type element.
         */
        public PaymentTerms getPaymentTerms() {
            return type;
        }

        /**
         * Returns the card's own pinCode element.
         */
        public String getNotes() {
            return pinCode;
        }
    }
}
