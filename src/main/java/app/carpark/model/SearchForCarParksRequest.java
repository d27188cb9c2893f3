package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Java class defining the search request structure as SOAP expected serialized element
 *
 */
public class SearchForCarParksRequest extends RentalElement {
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Integer memberId;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Position upperLeft;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Position lowerRight;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private DateComponents timeLineStartDate;
	
	@Element(required=false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private DateComponents timeLineReturnDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private DateComponents reservationStartDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private DateComponents reservationReturnDate;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private String carModelFilter; 
	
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
	private SearchForCarParksResponseSpec searchForCarParksResponseSpec;
		
	@Element(required = false)
    @Namespace(reference="http://xmlRpcServices.carsharing.example")
	private String carParkUid;
	
    @Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private Boolean includeMigrateParks;
	
	/**
	 * Constructor setting all mandatory parameters
	 * @param upperLeftPosition
	 * @param lowerRightPosition
	 * @param reservationStartDate Pickup start date of the period in which the car is reserved
	 * @param reservationReturnDate Return end date of the period in which the car is reserved 
	 * @param availableFilter The filter on cars availability
	 * @param locale The locale for the result response
	 * @param searchType the type of search
	 * @param responseSpec the object defining if CarParkAvailability should be returned  
	 * @throws PatternValidationException 
	 */
	public SearchForCarParksRequest(Position upperLeftPosition, Position lowerRightPosition, DateComponents reservationStartDate, 
			DateComponents reservationReturnDate, AvailabilityMode availableFilter,
			Locale locale, TransferType searchType, SearchForCarParksResponseSpec responseSpec
			) throws PatternValidationException{
		super();
		// The search box corners are mandatory. The values stored are the ones requireNonNull
		// returns.
		upperLeft = requireNonNull(upperLeftPosition);
		lowerRight = requireNonNull(lowerRightPosition);
		// The reservation dates are stored without any check. Either may be null, and with
		// required = false it is then left out of the request.
		this.reservationStartDate = reservationStartDate;
		this.reservationReturnDate = reservationReturnDate;
		// Each enum and the locale is validated before it is assigned, so a failed check leaves
		// the field unset. name() or toString() runs before validation, so a null argument throws
		// NullPointerException rather than PatternValidationException.
		requireMatch(availableFilter.name(), Validator.NAME_MAX_64_PATTERN);
		this.availableFilter = availableFilter;
		// ANY_PATTERN is applied to the locale's string form, e.g. "en_GB" for British English.
		requireMatch(locale.toString(), Validator.ANY_PATTERN);
		this.locale = locale;
		requireMatch(searchType.name(), Validator.NAME_MAX_64_PATTERN);
		this.searchType = searchType;
		searchForCarParksResponseSpec = requireNonNull(responseSpec);
		// Every request built by this constructor sends true here. Nothing in this class sets it
		// to anything else.
		includeMigrateParks = Boolean.TRUE;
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
	 * Setter for optional carParkUid
	 * 
	 * @param carParkUid
	 * @throws PatternValidationException
	 */
	public void setCarParkUid(String carParkUid) throws PatternValidationException {
		// The uid is validated before assignment, so if matchIfPresent throws, the previous uid is
		// kept.
		matchIfPresent(carParkUid, Validator.NAME_MAX_64_PATTERN);
		this.carParkUid = carParkUid;
	}

	@Override
	@NonNull
	public String toString() {
		return "SearchForCarParksRequest [memberId=" + memberId + ", upperLeft="
				+ upperLeft + ", lowerRight=" + lowerRight + ", timeLineStartDate="
				+ timeLineStartDate + ", timeLineReturnDate="
				+ timeLineReturnDate + ", reservationStartDate="
				+ reservationStartDate + ", reservationReturnDate="
				+ reservationReturnDate + ", carModelFilter=" + carModelFilter
				+ ", availableFilter=" + availableFilter + ", locale=" + locale
				+ ", searchType=" + searchType + ", carParkUid=" + carParkUid
				+ ", includeMigrateParks=" + includeMigrateParks
				+ ", searchForCarParksResponseSpec="
				+ searchForCarParksResponseSpec + "]";
	}
	
	

	
}
