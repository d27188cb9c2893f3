/*
 * Holds one surcharge line from the service: name, charge method, a quantity with its unit of
 * measure, amount, a daily maximum, and exchanged counterparts of the amount and the maximum. All
 * elements are optional and are filled by the XML reader through the private constructor. Getters
 * cover amount, name, quantity, quantityUnit and type, and toString prints all eight fields.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Surcharge details.
 */
public class Surcharge2 extends RentalElement {
	/**
	 * The amount fields here are Integer, so they hold whole values only, while quantity below
	 * allows fractions.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer amount;                 // the amount
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer exchangedAmount;        // the amount exchanged
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer exchangedMaxDailyAmount;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer maxDailyAmount;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String name;                    // surcharge name
	/**
	 * A Double, so a fractional count of quantityUnit such as 2.5 is kept exactly as read; null
	 * when the element is absent.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Double quantity;                // the number of quantityUnits
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.UnitOfMeasure quantityUnit;     // quantity unit of measure
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.ChargeMethod type;              // charge method

	private Surcharge2() {
	}

	public Integer getAmount() {
		return amount;
	}

	public String getName() {
		return name;
	}

	public Double getQuantity() {
		return quantity;
	}

	public ModelBase.UnitOfMeasure getQuantityUnit() {
		return quantityUnit;
	}

	public ModelBase.ChargeMethod getType() {
		return type;
	}

	@Override
	@NonNull
	public String toString() {
		// The log label reads Surcharge rather than the class name Surcharge2, so search log
		// output for that prefix.
		return "Surcharge [name=" + name + ", type=" + type
				+ ", maxDailyAmount=" + maxDailyAmount
				+ ", exchangedMaxDailyAmount=" + exchangedMaxDailyAmount
				+ ", quantity=" + quantity
				+ ", quantityUnit=" + quantityUnit
				+ ", amount=" + amount
				+ ", exchangedAmount=" + exchangedAmount
				+ "]";
	}
}
