package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import java.util.Calendar;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request for searchForCars method
 * 
 *
 */
public class SearchForCarsRequest extends RentalElement {
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Integer memberId;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private String carParkUid;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Calendar timeLineStartDate;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Calendar timeLineReturnDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Calendar reservationStartDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Calendar reservationReturnDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private AvailabilityMode availableFilter;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Locale locale;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private TransferType searchType;

	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private SearchForCarsSpec searchForCarsResponseSpec;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private DrivingPlanSelector drivingPlanSelector;
	
	/**
	 * Constructor setting first parameters used for the method
	 * @param carParkUidValue Id of the car park to return the list of cars for
	 * @param reservationStartDate Date of the beginning of the reservation
	 * @param reservationReturnDate Date of the end the reservation
	 * @param locale Locale to use for the request
	 * @param searchType Type of search to process
	 * @param responseSpec Desired response specification
	 * @throws PatternValidationException 
	 */
	public SearchForCarsRequest(String carParkUidValue, Calendar reservationStartDate, 
			Calendar reservationReturnDate, Locale locale,
			TransferType searchType, SearchForCarsSpec responseSpec) throws PatternValidationException{
		super();
		// Unlike SearchForCarParksRequest, the car park uid is validated here, and both
		// reservation dates go through requireNonNull.
		carParkUid = requireMatch(carParkUidValue, Validator.NAME_MAX_64_PATTERN);
		this.reservationStartDate = requireNonNull(reservationStartDate);
		this.reservationReturnDate = requireNonNull(reservationReturnDate);
		// name() and toString() run before validation, so a null locale or searchType throws
		// NullPointerException. Each value is assigned only after its check passes.
		requireMatch(locale.toString(), Validator.ANY_PATTERN);
		this.locale = locale;
		requireMatch(searchType.name(), Validator.NAME_MAX_64_PATTERN);
		this.searchType = searchType;
		searchForCarsResponseSpec = requireNonNull(responseSpec);
	}
	

    /**
	 * @return the carParkUid
	 */
	public String getCarParkUid() {
		return carParkUid;
	}

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param availableFilter the availableFilter to set
	 * @throws PatternValidationException 
	 */
	public void setAvailableFilter(AvailabilityMode availableFilter) throws PatternValidationException {
		// availableFilter.name() runs first, so a null argument throws NullPointerException and
		// matchIfPresent only ever sees a non-null name. A failed match keeps the previous filter.
		matchIfPresent(availableFilter.name(), Validator.NAME_MAX_64_PATTERN);
		this.availableFilter = availableFilter;
	}

	/**
	 * @param drivingPlanSelector the drivingPlanSelector to set
	 */
	public void setDrivingPlanSelector(DrivingPlanSelector drivingPlanSelector) {
		// Accepts null, which clears any selector set earlier.
		this.drivingPlanSelector = drivingPlanSelector;
	}

	/**
	 * @param memberId the memberId to set
	 */
	public void setMemberId(Integer memberId) {
		// Accepts null, which clears any member id set earlier.
		this.memberId = memberId;
	}

	/**
	 * @param timeLineStartDate the timeLineStartDate to set
	 * @param timeLineReturnDate the timeLineReturnDate to set
	 */
	public void setTimeLine(Calendar timeLineStartDate, Calendar timeLineReturnDate) {
		// Both bounds are set together and may be null. Nothing checks that the start precedes the
		// return.
		this.timeLineStartDate = timeLineStartDate;
		this.timeLineReturnDate = timeLineReturnDate;
	}

	@Override
	@NonNull
	public String toString() {
		// Calendar fields pass through formatCalendar. The car-park search prints its
		// DateComponents directly.
		return "SearchForCarsRequest [memberId=" + memberId + ", carParkUid="
				+ carParkUid + ", timeLineStartDate=" + formatCalendar(timeLineStartDate) + ", timeLineReturnDate="
				+ formatCalendar(timeLineReturnDate) + ", reservationStartDate=" + formatCalendar(reservationStartDate)
				+ ", reservationReturnDate=" + formatCalendar(reservationReturnDate)
				+ ", availableFilter=" + availableFilter + ", locale=" + locale
				+ ", searchType=" + searchType
				+ ", searchForCarsResponseSpec=" + searchForCarsResponseSpec
				+ ", drivingPlanSelector=" + drivingPlanSelector + "]";
	}

	
	
}
