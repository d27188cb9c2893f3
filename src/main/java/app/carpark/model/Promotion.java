/*
 * Holds one promotion as read from the service: name, limit type, amount, credit with its pricing
 * basis and distance unit, and exchanged counterparts of amount and credit. Each element is
 * optional and null when absent. Instances come from the XML reader through the private
 * constructor; getters expose amount, name and type, and toString prints all eight fields.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/***
 * Promotion details.
 */
public class Promotion extends RentalElement {
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer amount;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Double credit;
	/**
	 * creditType and creditUnit use nested types of ModelBase, so their allowed values are defined
	 * there, not in this package.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.PricingBasis creditType;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.DistanceUnit creditUnit;
	/**
	 * exchangedAmount and exchangedCredit are separate elements beside amount and credit; nothing
	 * here derives one from the other.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Integer exchangedAmount;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Double exchangedCredit;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String name;
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.LimitType type;

	private Promotion() {
	}

	public Integer getAmount() {
		return amount;
	}

	public String getName() {
		return name;
	}

	public ModelBase.LimitType getType() {
		return type;
	}

	@Override
	@NonNull
	public String toString() {
		return "Promotion [name=" + name + ", credit=" + credit
				+ ", creditType=" + creditType + ", creditUnit=" + creditUnit + ", exchangedCredit=" + exchangedCredit
				+ ", type=" + type + ", amount=" + amount + ", exchangedAmount=" + exchangedAmount + "]";
	}
}
