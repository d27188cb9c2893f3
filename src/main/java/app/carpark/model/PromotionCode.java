package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class PromotionCode extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String code;                // the code

	private PromotionCode() {
	}

	/**
	 * Stores the code as given, without passing it through requireNonNull as BookingField does with its
	 * name.
	 */
	public PromotionCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	@NonNull
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("PromotionCode{");
		sb.append("code='").append(code).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
