/*
 * Pairs a name with a value, either read from XML or built in code, where the public constructor
 * fixes the name and setValue fills the value afterwards.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class BookingField extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String value;   // field value
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String name;

	private BookingField() {
	}

	/**
	 * The name goes through the inherited requireNonNull, so its PatternValidationException
	 * reaches the caller and no field is created.
	 */
	public BookingField(String name) throws PatternValidationException {
		this.name = requireNonNull(name);
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public void setValue(String v) {
		this.value = v;
	}

	@Override
	@NonNull
	public String toString() {
		return "BookingField [name=" + name + ", value=" + value + "]";
	}
}
