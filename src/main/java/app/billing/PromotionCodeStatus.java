/*
 * Reports whether a promotion code was applied, with an optional ReservationError code. Unlike the
 * billing classes it extends RentalElement and reads both fields from the xmlElem namespace, so
 * its children use a different namespace from the ItemizedCost element that holds it.
 */
package app.billing;

import androidx.annotation.NonNull;

import app.carpark.model.RentalElement;

import com.lansara.hod.ws.xml.model.ModelBase.ReservationError;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class PromotionCodeStatus extends RentalElement {

    @Element(required = false)
    @Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.example")
    private Boolean applied;
    @Element(required = false)
    @Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.example")
    private ReservationError errorCode;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private PromotionCodeStatus() {
    }


    public ReservationError getErrorCode() {
        return errorCode;
    }

    /**
     * Returns a Boolean that is null when the element was missing, so unboxing it to boolean can
     * throw.
     */
    public Boolean getApplied() {
        return applied;
    }

    @NonNull
    @Override
    public String toString() {
        return "PromotionCodeStatus{" +
                "applied=" + applied + ", errorCode=" + errorCode + '}';
    }
}
