package app.carpark.model;

import androidx.annotation.NonNull;

import app.reservation.dto.Filter.UsageTypeName;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Reservation usage type
 *
 */
public class ReservationUsageType extends RentalElement {
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private UsageTypeName name;

	/**
	 * Used only by the deserialiser, which leaves name null when the element is missing.
	 */
	private ReservationUsageType(){
		// Reserved to deserializer
	}
	/**
	 * @return usage type name if any
	 */
	public UsageTypeName getName() {
		return name;
	}
	
	@Override
	@NonNull
	public String toString() {
		return "ReservationUsageType [name=" + name + "]";
	}
	
	/**
	 * Constructor from mandatory parameters
	 * @param usageTypeName
	 * @throws PatternValidationException 
	 */
	public ReservationUsageType(UsageTypeName usageTypeName) throws PatternValidationException{
		// The public constructor routes the name through requireNonNull and declares
		// PatternValidationException.
		name = requireNonNull(usageTypeName);
	}

	
}
