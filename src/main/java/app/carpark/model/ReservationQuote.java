/*
 * Quotation for a reservation, deserialised from the service XML through the private constructor.
 * It bundles the period, a driving plan name, an estimated cost in a base and an exchange
 * currency, the car, a pricing segment, the pickup and drop-off car parks and an itemized cost.
 * Every element is optional, so each getter may return null. drivingPlanName,
 * exchangedEstimatedCost and exchangeCurrency have no getters and appear only in toString.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Class for reservation quotation.
 *
 */
public class ReservationQuote extends RentalElement {
	
	/**
	 * The pickup and return dates bound the quoted period; like every element here, they use the
	 * xmlElem prefix.
	 */
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Calendar pickupDate;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Calendar returnDate;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private String drivingPlanName;
	
	/**
	 * A plain Integer with no unit in the code; read it with getCurrency, and read
	 * exchangedEstimatedCost with exchangeCurrency.
	 */
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Integer estimatedCost;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Integer exchangedEstimatedCost;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Currency2 exchangeCurrency;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Currency2 currency;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private Car car;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private PricingSegment pricingSegment;
	
	/**
	 * Pickup and drop-off are separate CarPark elements, so a quote can name a different park for
	 * each end of the trip.
	 */
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private CarPark pickUpCarPark;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private CarPark dropOffCarPark;
	
	@Element(required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	private ItemizedCost itemizedCost;
	
	private ReservationQuote(){
		// Reserved for serialization
	}

	public Calendar getPickupDate() {
		return pickupDate;
	}

	public Integer getEstimatedCost() {
		return estimatedCost;
	}

	public Calendar getReturnDate() {
		return returnDate;
	}

	public PricingSegment getPricingSegment() {
		return pricingSegment;
	}

	/**
	 * @return the car
	 */
	public Car getCar() {
		return car;
	}

	public Currency2 getCurrency() {
		return currency;
	}

	public CarPark getDropOffCarPark() {
		return dropOffCarPark;
	}

	public ItemizedCost getItemizedCost() {
		return itemizedCost;
	}

	public CarPark getPickUpCarPark() {
		return pickUpCarPark;
	}

	@Override
	@NonNull
	public String toString() {
		// Calendars go through formatCalendar, and nested objects print through their own
		// toString, so the output grows with the car, the parks and the itemized cost.
		return "ReservationQuote [pickupDate=" + formatCalendar(pickupDate)
				+ ", returnDate=" + formatCalendar(returnDate) + ", drivingPlanName="
				+ drivingPlanName + ", estimatedCost=" + estimatedCost
				+ ", exchangedEstimatedCost=" + exchangedEstimatedCost
				+ ", currency=" + currency + ", exchangeCurrency=" + exchangeCurrency
				+ ", car=" + car + ", pickUpCarPark=" + pickUpCarPark
				+ ", dropOffCarPark=" + dropOffCarPark + ", itemizedCost="
				+ itemizedCost + ", pricingSegment=" + pricingSegment + "]";
	}
	
	
}
