/*
 * Availability of a car park, read from XML through the private constructor: a car count and a
 * timeline, each left null when the response omits it.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarParkAvailability extends RentalElement {
	
	/**
	 * A boxed Integer, so a missing element reads as null, not zero.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Integer numberCarsAvailable;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Timeline timeline;

	private CarParkAvailability(){
		// private constructor used by the XML serializer
	}  

	

	public Integer getNumberCarsAvailable() {
		return numberCarsAvailable;
	}

	@Override
	@NonNull
	public String toString() {
		return "CarParkAvailability [numberCarsAvailable=" + numberCarsAvailable
				+ ", timeline=" + timeline + "]";
	}
	
	
}
