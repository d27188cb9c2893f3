/*
 * Unwraps the booking reply: the Simple XML reader finds bookCarResponseElement inside the first
 * return element under the service prefix. Callers read the booking data through the getter, which
 * yields null when that element is absent.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/***
 * Response to a car booking.
 */
public class BookCarResponse extends RentalElement {
	@Element(name = "element", required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	@Path("xmlsvc:return/[1]")
	private BookCarResponseElement bookCarResponseElement;

	/**
	 * The private no-argument constructor lets the XML reader build instances by reflection, while
	 * code elsewhere cannot create one.
	 */
	private BookCarResponse() {
	}

	public BookCarResponseElement getBookCarResponseElement() {
		return bookCarResponseElement;
	}

	@Override
	@NonNull
	public String toString() {
		return "BookCarResponse [bookCarResponseElement=" + bookCarResponseElement + "]";
	}
}
