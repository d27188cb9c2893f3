/*
 * Builds a request to change an existing reservation: the id and new pickup and return dates are
 * set at creation, while booking fields, payment method and usage type can be added through
 * setters before sending. Each value maps to an optional element in the booking namespace, with
 * extra prefixes declared for the billing and reservation types nested inside. Fields left null
 * are omitted from the XML, so only what the caller sets beyond the constructor is sent.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import app.reservation.dto.ReservationUsageType;

import billing.PaymentMethod;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;
import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * A request for changing one or more of the following: start and End date, payment method,
 * comment, booking fields, reservation usage type
 */
public class ModifyReservationRequest extends BookingBaseModel {
    /**
     * Each entry is written as bookingElem:BookingField; the list is null until setBookingFields
     * is called, and while null the element is left out.
     */
    @Element(name = "bookingFields", required = false)
    @ElementList(entry = "bookingElem:BookingField", required = false)
    @Namespace(reference = BookingBaseModel.NAMESPACE)
    private ArrayList<BookingField> bookingFields;

    /**
     * The memBillElem prefix is declared here so the nested payment method's billing elements can
     * be written under it.
     */
    @Element(name = "paymentMethod", required = false)
    @Namespace(reference = NAMESPACE)
    @NamespaceList({
            @Namespace(prefix = "memBillElem",
                    reference = "http://billing.member.dto.api.example")
    })
    private PaymentMethod paymentMethod;

    @Element(name = "reservationUsageType", required = false)
    @Namespace(reference = NAMESPACE)
    @NamespaceList({
            // Declares the bookingRes prefix for the elements of the nested usage type.
            @Namespace(prefix = "bookingRes",
                    reference = "http://reservation.booking.dto.api.example")
    })
    private ReservationUsageType reservationUsageType;

    /**
     * Starts as FALSE rather than null, so unlike the unset optional fields this element is
     * written out.
     */
    @Element(name = "SLI", required = false)
    @Namespace(reference = NAMESPACE)
    private Boolean SLI = Boolean.FALSE;

    /**
     * Field initializers run in declaration order, so PDW copies SLI's value at that moment,
     * FALSE; a later change to SLI does not carry over to PDW.
     */
    @Element(name = "PDW", required = false)
    @Namespace(reference = NAMESPACE)
    private Boolean PDW = SLI;

    @Element(name = "reservationId", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer reservationId;

    @Element(name = "pickupDate", required = false)
    @Namespace(reference = NAMESPACE)
    private Calendar pickupDate;

    @Element(name = "returnDate", required = false)
    @Namespace(reference = NAMESPACE)
    private Calendar returnDate;

    @Element(name = "comment", required = false)
    @Namespace(reference = NAMESPACE)
    private String comment;

    /**
     * Stores the three required values through the inherited requireNonNull, declared to throw
     * PatternValidationException, then sets the comment.
     */
    public ModifyReservationRequest(Integer reservationId, Calendar pickupDate, Calendar returnDate)
            throws PatternValidationException {
        this.reservationId = requireNonNull(reservationId);
        this.pickupDate = requireNonNull(pickupDate);
        this.returnDate = requireNonNull(returnDate);
        // An empty string rather than null means the comment element is present but empty in the
        // output.
        this.comment = "";
    }

    public Calendar getPickupDate() {
        return pickupDate;
    }

    public Calendar getReturnDate() {
        return returnDate;
    }

    public String getComment() {
        return comment;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public ReservationUsageType getReservationUsageType() {
        return reservationUsageType;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in the request.
     */
    public void setBookingFields(ArrayList<BookingField> bookingFields) {
        this.bookingFields = bookingFields;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReservationUsageType(ReservationUsageType reservationUsageType) {
        this.reservationUsageType = reservationUsageType;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    @Override
    @NonNull
    public String toString() {
        return "ModifyReservationRequest [reservationId=" + reservationId + ", pickupDate="
                + pickupDate + ", returnDate=" + returnDate
                + ", comment=" + comment + ", paymentMethod=" + paymentMethod + ", bookingFields="
                + bookingFields + ", reservationUsageType=" + reservationUsageType + "]";
    }
}
