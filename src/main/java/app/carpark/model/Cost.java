/*
 * Price read from the service XML: an amount in cents with its currency, plus an exchanged amount
 * in a second currency. All four elements are optional. Only the base amount and currency have
 * getters; the exchanged pair shows up only in toString.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Cost extends RentalElement{
	
	/**
	 * Cents as a boxed Integer: 1250 stands for 12.50 in the given currency, and null means the
	 * element was absent.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Integer amountAsCents;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Currency2 currency;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Integer exchangedAmountAsCents;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private Currency2 exchangedCurrency;

	private Cost(){
		// Private constructor required by serializer
	}
	
	/**
	 * Return the amount in cents.
	 * @return the amount in cents
	 */
	public Integer getAmountAsCents() {
		return amountAsCents;
	}

	public Currency2 getCurrency() {
		return currency;
	}

	@Override
	@NonNull
	public String toString() {
		return "Cost [amountAsCents=" + amountAsCents + ", currency="
				+ currency + ", exchangedAmountAsCents="
				+ exchangedAmountAsCents + ", exchangedCurrency="
				+ exchangedCurrency + "]";
	}
	
	
}
