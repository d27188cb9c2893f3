/*
 * Reservation read from the service XML: pickup and return dates and an id. All three elements are
 * optional, so each getter may return null.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Reservation extends RentalElement {
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Calendar pickupDate;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Calendar returnDate;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Integer reservationId;
	
	private Reservation(){
		// Serialisation
	}

	public Calendar getPickupDate() {
		return pickupDate;
	}

	public Calendar getReturnDate() {
		return returnDate;
	}

	public Integer getReservationId() {
		return reservationId;
	}

	/**
	 * Dates are printed through the inherited formatCalendar rather than Calendar's own toString.
	 */
	@Override
	@NonNull
	public String toString() {
		return "Reservation [reservationId=" + reservationId + ", pickupDate="
				+ formatCalendar(pickupDate) + ", returnDate=" + formatCalendar(returnDate)
				+ "]";
	}
	
	
}
