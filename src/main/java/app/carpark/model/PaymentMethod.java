/*
 * Represents a payment method on the XML side. Simple fills it when parsing, or fromPaymentMethod
 * builds it from a billing package PaymentMethod when a booking request is assembled. The
 * conversion copies the label and default flag, maps the type enum by constant name, and converts
 * the nested billing address through BillingAddress.fromAddress.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.PaymentType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class PaymentMethod extends RentalElement {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String label;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private PaymentType type;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean isDefault;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private BillingAddress billingAddress;

    private PaymentMethod() { /* for Simple */}

    public static PaymentMethod fromPaymentMethod(final billing.PaymentMethod paymentMethod) {

        PaymentMethod myPaymentMethod = new PaymentMethod();
        myPaymentMethod.label = paymentMethod.getLabel();
        // A null source type leaves type null. Otherwise valueOf needs a PaymentType constant with
        // the same name and throws IllegalArgumentException if none exists.
        if (paymentMethod.getType() != null) {
            myPaymentMethod.type = PaymentType.valueOf(paymentMethod.getType().name());
        }
        myPaymentMethod.isDefault = paymentMethod.getDefault();

        // fromAddress reads every field of its argument, so the source must carry a billing
        // address.
        myPaymentMethod.billingAddress = BillingAddress.fromAddress(paymentMethod.getBillingAddress());

        return myPaymentMethod;
    }

    public String getLabel() {
        return label;
    }

    public PaymentType getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "PaymentMethod [label=" + label + ", type=" + type + ", isDefault=" + isDefault + ", billingAddress="
                + billingAddress + "]";
    }
}
