package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;
import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/***
 * XML reservation quote request.
 */
public class QuoteReservationRequest extends RentalElement {
	/**
	 * Four values are required and set by the constructor. The rest stay null until their setter
	 * runs, and while they are null the XML framework leaves those elements out.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private DrivingPlanSelector drivingPlanSelector;        // the driving plan

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Calendar reservationStartDate;                  // reservation start date

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Calendar reservationReturnDate;                 // reservation return date

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String carUid;                                  // reservation car UID

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String pickUpCarParkUid;                        // pickup parking UID
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String dropOffCarParkUid;               // dropoff parking UID

	/**
	 * Each service is written as an xmlElem:int entry. The list given to setSelectedVasList is
	 * stored as it is, not copied.
	 */
	@Element(required = false)
	@ElementList(entry = "xmlElem:int", required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private ArrayList<Integer> selectedVasList;     // selected value added services

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private PromotionCode promotionCode;            // promotion code

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private PaymentMethod paymentMethod;            // payment settings

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Integer memberId;                       // member I.D.

	/**
	 * The unit and the distance change only together through setEstimatedDistanceAndUnit, so a
	 * distance always goes out with the unit it was given with.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private DistanceUnit estimatedDistanceUnit;     // distance unit for estimated distance

	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Double estimatedDistance;               // estimated distance in given estimated distance unit

	/**
	 * Construct the object using required fields only.
	 *
	 * @param reservationStartDate  reservation start date
	 * @param reservationReturnDate reservation return date
	 * @param carUid                car UID
	 * @param drivingPlanSelector   driving plan selector
	 * @throws PatternValidationException thrown when a given value fails validation
	 */
	public QuoteReservationRequest(Calendar reservationStartDate,
	                               Calendar reservationReturnDate,
	                               String carUid,
	                               DrivingPlanSelector drivingPlanSelector) throws PatternValidationException {
		// Values are validated in this order. The first one rejected throws
		// PatternValidationException and no request is built.
		this.reservationStartDate = requireNonNull(reservationStartDate);
		this.reservationReturnDate = requireNonNull(reservationReturnDate);
		this.carUid = requireNonNull(carUid);
		this.drivingPlanSelector = requireNonNull(drivingPlanSelector);
	}

	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public void setDropOffCarParkUid(String dropOffCarParkUid) {
		this.dropOffCarParkUid = dropOffCarParkUid;
	}

	/**
	 * Returns the stored list, so adding to it changes what gets sent.
	 */
	public ArrayList<Integer> getSelectedVasList() {
		return selectedVasList;
	}

	/**
	 * Set the estimated distance and unit.
	 *
	 * @param estimatedDistance     the distance
	 * @param estimatedDistanceUnit the unit
	 */
	public void setEstimatedDistanceAndUnit(Double estimatedDistance, DistanceUnit estimatedDistanceUnit) {
		// For example, passing 12.5 and a unit sends 12.5 in that unit. Passing null for both
		// clears the pair.
		this.estimatedDistance = estimatedDistance;
		this.estimatedDistanceUnit = estimatedDistanceUnit;
	}

	/**
	 * Set the member I.D.
	 *
	 * @param memberId the member I.D.
	 */
	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	/**
	 * Set the payment method.
	 *
	 * @param paymentMethod the payment method
	 */
	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPickUpCarParkUid(String pickUpCarParkUid) {
		this.pickUpCarParkUid = pickUpCarParkUid;
	}

	public void setPromotionCode(PromotionCode promotionCode) {
		this.promotionCode = promotionCode;
	}

	public void setSelectedVasList(ArrayList<Integer> selectedVasList) {
		this.selectedVasList = selectedVasList;
	}

	@Override
	@NonNull
	public String toString() {
		// Dates go through formatCalendar so they print readably instead of as the long
		// Calendar.toString output.
		return "QuoteReservationRequest [memberId=" + memberId
				+ ", reservationStartDate=" + formatCalendar(reservationStartDate)
				+ ", reservationReturnDate=" + formatCalendar(reservationReturnDate)
				+ ", pickUpCarParkUid=" + pickUpCarParkUid
				+ ", dropOffCarParkUid=" + dropOffCarParkUid
				+ ", carUid=" + carUid
				+ ", drivingPlanSelector=" + drivingPlanSelector
				+ ", estimatedDistance=" + estimatedDistance
				+ ", estimatedDistanceUnit=" + estimatedDistanceUnit
				+ ", paymentMethod=" + paymentMethod
				+ ", selectedVasList=" + selectedVasList
				+ "]";
	}
}
