/*
 * Holds the payload of a booking reply: the rented car, pickup and dropoff car parks, payment
 * method, itemized cost, usage type, booking fields and the reservation itself. Every element is
 * optional, so a getter returns null when the reply omitted that part. Instances come from the XML
 * reader through the private constructor, and toString lists all eight fields for logging.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/***
 * Data returned by a reservation booking.
 */
public class BookCarResponseElement extends RentalElement {
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Car car;                        // the rented car
	/**
	 * dropOffCarPark and pickUpCarPark share the CarPark type; only the element name, taken from
	 * the field name, tells them apart in the XML.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private CarPark dropOffCarPark;         // car dropoff parking lot
	/**
	 * Unlike its siblings, this field's namespace has no prefix and refers to the reservation DTO
	 * namespace, so the reader matches the element there rather than in the service namespace.
	 */
	@Element(required = false)
	@Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
	private ReservationUsageType reservationUsageType;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ItemizedCost itemizedCost;      // itemized rental costs
	/**
	 * Booking fields are read as a list whose entries are BookingField elements under the xmlElem
	 * prefix; because the list is not required, a reply without it leaves the field null rather
	 * than an empty list.
	 */
	@Element(required = false)
	@ElementList(entry = "xmlElem:BookingField", required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private ArrayList<BookingField> bookingFields;  // booking attributes
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private PaymentMethod paymentMethod;    // payment settings
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private CarPark pickUpCarPark;          // car pickup parking lot
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Reservation reservation;        // the reservation itself

	private BookCarResponseElement() {
	}

	public Car getCar() {
		return car;
	}

	public CarPark getDropOffCarPark() {
		return dropOffCarPark;
	}

	public ItemizedCost getItemizedCost() {
		return itemizedCost;
	}

	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public CarPark getPickUpCarPark() {
		return pickUpCarPark;
	}

	public Reservation getReservation() {
		return reservation;
	}

	public ReservationUsageType getReservationUsageType() {
		return reservationUsageType;
	}

	@Override
	@NonNull
	public String toString() {
		return "BookCarResponseElement [reservation=" + reservation
				+ ", car=" + car
				+ ", pickUpCarPark=" + pickUpCarPark
				+ ", dropOffCarPark=" + dropOffCarPark
				+ ", paymentMethod=" + paymentMethod
				+ ", itemizedCost=" + itemizedCost
				+ ", bookingFields=" + bookingFields
				+ ", reservationUsageType=" + reservationUsageType
				+ "]";
	}
}
