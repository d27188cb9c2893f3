/*
 * Holds a read-only summary of a reservation mapped from XML through Simple XML annotations on its
 * fields. Every element is marked optional, so each getter returns null when its element was
 * absent from the document. The class offers no public way to build or change an instance; the XML
 * framework fills the annotated fields directly, and toString prints most of them in one line.
 */
package app.reservation.dto;

import androidx.annotation.NonNull;

import carbooking.CarLight;

import app.booking.xml.Cost;

import billing.PaymentMethod;

import java.util.Calendar;
import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Extends Filter, whose hierarchy supplies the formatCalendar and formatTimeZone helpers used by
 * toString.
 */
public class ReservationLight extends Filter {

    /**
     * The NamespaceList declares the bookingCar prefix on the car element so the nested car fields
     * can be qualified with their own namespace.
     */
    @Element(name = "car", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "bookingCar", reference = "http://car.booking.dto.zenon.zws.talsanex.com") })
    private CarLight car;

    /**
     * Same pattern as car: the bookingElem prefix is declared on the cost element for its nested
     * fields.
     */
    @Element(name = "cost", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "bookingElem", reference = "http://booking.dto.zenon.zws.talsanex.com") })
    private Cost cost;

    @Element(name = "dropOffCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String dropOffCarParkName;

    @Element(name = "dropOffTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone dropOffTimeZone;

    /**
     * Boxed so a missing element reads as null rather than false.
     */
    @Element(name = "modifiable", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Boolean modifiable; // get only

    /**
     * Has no getter; it is read only by toString.
     */
    @Element(name = "npsUrl", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String npsUrl;

    @Element(name = "oneWay", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Boolean oneWay;

    @Element(name = "organizationName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String organizationName;

    @Element(name = "paymentMethod", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    @NamespaceList({ @Namespace(prefix = "memBillElem", reference = "http://billing.member.dto.zenon.zws.talsanex.com") })
    private PaymentMethod paymentMethod;

    @Element(name = "pickUpCarParkName", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String pickUpCarParkName;

    @Element(name = "pickUpTimeZone", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private TimeZone pickUpTimeZone;

    /**
     * The element name must match the XML tag exactly, so pickupDate keeps its lowercase u even
     * though the car-park and time-zone fields use pickUp.
     */
    @Element(name = "pickupDate", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Calendar pickupDate;

    /**
     * Integer rather than int, so an absent reservationId stays null instead of becoming 0.
     */
    @Element(name = "reservationId", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Integer reservationId;

    @Element(name = "reservationUid", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private String reservationUid;

    @Element(name = "returnDate", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Calendar returnDate;

    @Element(name = "status", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private ReservationStatus status;

    /**
     * Like npsUrl, has no getter and is read only by toString.
     */
    @Element(name = "updateDeadline", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private Calendar updateDeadline;

    /**
     * Private and empty, leaving every field null at construction; no code in this class sets
     * them.
     */
    private ReservationLight() {
    }

    public Calendar getPickupDate() {
        return pickupDate;
    }

    /**
     * Returns null when the oneWay element was missing, so unboxing the result into a boolean
     * would throw a NullPointerException.
     */
    public Boolean getOneWay() {
        return oneWay;
    }

    public Calendar getReturnDate() {
        return returnDate;
    }

    public String getDropOffCarParkName() {
        return dropOffCarParkName;
    }

    public String getPickUpCarParkName() {
        return pickUpCarParkName;
    }

    public CarLight getCar() {
        return car;
    }

    public Cost getCost() {
        return cost;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public TimeZone getDropOffTimeZone() {
        return dropOffTimeZone;
    }

    public ReservationStatus getStatus() {
        return status;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    public String getReservationUid() {
        return reservationUid;
    }

    /**
     * Builds the description by string concatenation, so null fields print as null; calendars and
     * time zones go through the inherited format helpers instead of their own toString.
     */
    @Override
    public @NonNull
    String toString() {
        return "ReservationLight [reservationId=" + reservationId + ", pickupDate=" + formatCalendar(pickupDate)
                + ", returnDate=" + formatCalendar(returnDate) + ", car="
                + car + ", organizationName=" + organizationName + ", updateDeadline="
                + formatCalendar(updateDeadline) + ", status=" + status + ", pickUpCarParkName=" + pickUpCarParkName
                + ", pickUpTimeZone=" + formatTimeZone(pickUpTimeZone) + ", dropOffCarParkName=" + dropOffCarParkName
                + ", dropOffTimeZone=" + formatTimeZone(dropOffTimeZone) + ", oneWay=" + oneWay
                + ", modifiable=" + modifiable
                + ", cost=" + cost + ", paymentMethod=" + paymentMethod + ", npsUrl=" + npsUrl
                + "]";
    }

    public TimeZone getPickUpTimeZone() {
        return pickUpTimeZone;
    }

    /**
     * Same null rule as getOneWay: check for null before unboxing.
     */
    public Boolean getModifiable() {
        return modifiable;
    }
}
