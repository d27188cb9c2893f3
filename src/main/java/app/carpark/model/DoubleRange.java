/*
 * Optional minimum and maximum doubles read from the service XML, visible only through toString
 * because there are no getters.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class DoubleRange extends RentalElement {

	/**
	 * A boxed Double, so either bound can be null when absent.
	 */
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Double minimumDouble;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Double maximumDouble;
	
	private DoubleRange(){
		
	}

	@Override
	@NonNull
	public String toString() {
		return "DoubleRange [minimumDouble=" + minimumDouble
				+ ", maximumDouble=" + maximumDouble + "]";
	}
	
	
}
