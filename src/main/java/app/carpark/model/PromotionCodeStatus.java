/*
 * Reports whether a promotion code took effect. applied holds a nullable Boolean, and errorCode
 * holds a ModelBase reservation error; both are null when the reply omits them. Built only by the
 * XML reader.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/***
 * Promotion code status.
 */
public class PromotionCodeStatus extends RentalElement {
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Boolean applied;            // is the promo code applied?
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private ModelBase.ReservationError errorCode;

	private PromotionCodeStatus() {
	}

	public ModelBase.ReservationError getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the boxed value, so a missing element yields null, and unboxing it directly throws
	 * NullPointerException.
	 */
	public Boolean getApplied() {
		return applied;
	}

	@Override
	@NonNull
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("PromotionCodeStatus{");
		sb.append("applied=").append(applied);
		sb.append(", errorCode=").append(errorCode);
		sb.append('}');
		return sb.toString();
	}
}
