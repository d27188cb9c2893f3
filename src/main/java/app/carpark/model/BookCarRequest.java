/*
 * Builds the payload for booking a car. The constructor takes the six values checked at
 * construction: member, car, start and return times, payment method and terms acceptance.
 * Everything else is set afterwards through setters and is left out of the XML while null: the
 * pick-up and drop-off car parks, comment, booking fields, usage type, promotion code and
 * selectedVasList. Simple writes each field as an optional element in the shared namespace, and
 * writes the lists as repeated entries whose prefix is spelled out in the entry name.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;
import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

public class BookCarRequest extends RentalElement {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String comment;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private PromotionCode promotionCode;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String dropOffCarParkUid;
    /**
     * Each id is written as an entry named xmlElem:int; the prefix is given literally there and
     * equals NAMESPACE_PREFIX.
     */
    @Element(required = false)
    @ElementList(entry = "xmlElem:int", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private ArrayList<Integer> selectedVasList;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Integer memberId;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String carUid;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String pickUpCarParkUid;
    /**
     * Start and return times are only stored here; no check that the return comes after the start
     * is made in this class.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Calendar reservationStartDate;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Calendar reservationReturnDate;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private PaymentMethod paymentMethod;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean termsAndConditionsAccepted;
    @Element(required = false)
    @ElementList(entry = "xmlElem:BookingField", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private ArrayList<BookingField> bookingFields;

    /**
     * Unlike the other fields, this one also declares the xmlElem prefix for the shared namespace
     * on its own element, so the prefix is bound where this element is written.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    @NamespaceList( {@Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)})
    private ReservationUsageType reservationUsageType;

    /**
     * Each required argument passes through requireNonNull, which comes in through Validator, and
     * its result is stored. PatternValidationException is the checked failure those calls can
     * raise, so a bad argument stops construction before any request object is returned.
     */
    public BookCarRequest(Integer memberId, String carUid, Calendar reservationStartDate, Calendar reservationReturnDate,
                          PaymentMethod paymentMethod, Boolean termsAndConditionsAccepted) throws PatternValidationException {
        super();

        this.memberId = requireNonNull(memberId);
        this.carUid = requireNonNull(carUid);
        this.reservationStartDate = requireNonNull(reservationStartDate);
        this.reservationReturnDate = requireNonNull(reservationReturnDate);
        this.paymentMethod = requireNonNull(paymentMethod);
        this.termsAndConditionsAccepted = requireNonNull(termsAndConditionsAccepted);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up when the
     * request is serialized.
     */
    public void setSelectedVasList(ArrayList<Integer> selectedVasList) { this.selectedVasList = selectedVasList;}

    public String getComment() {
        return comment;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public ArrayList<Integer> getSelectedVasList() {
        return selectedVasList;
    }

    public ReservationUsageType getReservationUsageType() {
        return reservationUsageType;
    }

    /**
     * Like the selectedVasList setter, this stores the list reference, not a copy.
     */
    public void setBookingFields(ArrayList<BookingField> bookingFields) {
        this.bookingFields = bookingFields;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The car park setters may be called in either order before serialization; passing null
     * removes the element again.
     */
    public void setDropOffCarParkUid(String dropOffCarParkUid) {
        this.dropOffCarParkUid = dropOffCarParkUid;
    }

    public void setPickUpCarParkUid(String pickUpCarParkUid) {
        this.pickUpCarParkUid = pickUpCarParkUid;
    }

    @NonNull
    @Override
    public String toString() {
        // Calendar fields print through Calendar.toString, which gives the calendar's internal
        // field dump rather than a short date.
        return "BookCarRequest{" +
                "memberId=" + memberId +
                ", carUid='" + carUid + '\'' +
                ", pickUpCarParkUid='" + pickUpCarParkUid + '\'' +
                ", dropOffCarParkUid='" + dropOffCarParkUid + '\'' +
                ", reservationStartDate=" + reservationStartDate +
                ", reservationReturnDate=" + reservationReturnDate +
                ", paymentMethod=" + paymentMethod +
                ", termsAndConditionsAccepted=" + termsAndConditionsAccepted +
                ", comment='" + comment + '\'' +
                ", bookingFields=" + bookingFields +
                ", reservationUsageType=" + reservationUsageType +
                ", promotionCode=" + promotionCode +
                ", selectedVasList=" + selectedVasList +
                '}';
    }

    /**
     * Optional; leaving it null omits the promotion code element entirely.
     */
    public void setPromotionCode(PromotionCode promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Optional; the usage type is written only when set.
     */
    public void setReservationUsageType(ReservationUsageType reservationUsageType) {
        this.reservationUsageType = reservationUsageType;
    }

}
