/*
 * Unwraps a quote reply: the XML reader takes the ReservationQuote from the first return element
 * under the service prefix, and getReservationQuote hands it out, or null if absent.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/***
 * Response to a reservation quote.
 */
public class QuoteReservationResponse extends RentalElement {
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	@Path("xmlsvc:return/[1]")
	private ReservationQuote reservationQuote;

	/**
	 * Private, for reflective creation by the reader only.
	 */
	private QuoteReservationResponse() {
	}

	public ReservationQuote getReservationQuote() {
		return reservationQuote;
	}

	@Override
	@NonNull
	public String toString() {
		return "QuoteReservationResponse [reservationQuote=" + reservationQuote + "]";
	}
}
