/*
 * Holds one name/value pair read from the service XML. Both elements are optional and can only be
 * read through getters, since the sole constructor is private and reserved for deserialisation.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarProperty extends RentalElement {
	
	/**
	 * Null when the element is missing from the response.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String name;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String value;
	
	/**
	 * Private default constructor 
	 * Required for serialisation
	 */
	private CarProperty(){
	}

	
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}



	@Override
	@NonNull
	public String toString() {
		return "CarProperty [name=" + name + ", value=" + value + "]";
	}
	
	
}
