/*
 * Currency description read from the service XML: an entity string, a display name, ISO 4217
 * alphabetic and numeric codes, and a symbol. Every element is optional. Getters expose the
 * alphabetic code, the symbol and the name, while the entity and numeric code can be seen only
 * through toString.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Currency for quotation
 *
 */
public class Currency2 extends RentalElement {
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String entity;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String name;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String iso4217AlphaCode;
	
	/**
	 * Held as a String, so any leading zeros of the numeric code are kept.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String iso4217NumCode;
	
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.carsharing.example")
	private String symbol;

	/**
	 * Private default constructor for deserialisation 
	 */
	private Currency2(){
		
	}



	public String getIso4217AlphaCode() {
		return iso4217AlphaCode;
	}



	public String getSymbol() {
		return symbol;
	}



	public String getName() {
		return name;
	}



	@Override
	@NonNull
	public String toString() {
		return "Currency [entity=" + entity + ", name=" + name
				+ ", iso4217AlphaCode=" + iso4217AlphaCode + ", iso4217NumCode="
				+ iso4217NumCode + ", symbol=" + symbol + "]";
	}


	
	
}
