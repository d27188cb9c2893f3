/*
 * Describes a new payment method for the member billing service as four optional XML elements:
 * token, label, provider type and default flag. The constructor nonetheless passes all four
 * through requireNonNull, and there are no setters, so the values stay fixed once built. Only the
 * label and the token have getters.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.ModelBase.PaymentType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class AddPaymentMethodRequest extends BillingElement {


    /**
     * Payment token for payment method
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String token;

    /**
     * Label for this payment method
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String label;

    /**
     * Type of this payment method
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private PaymentType providerType;

    /**
     * Is it default payment method for this member
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Boolean defaultPaymentMethod;

    /**
     * The fields are assigned in argument order, so if the check on an earlier argument throws
     * PatternValidationException, the later arguments are never examined or stored.
     */
    public AddPaymentMethodRequest(
            String token,
            String label,
            PaymentType providerType,
            Boolean defaultPaymentMethod
    ) throws PatternValidationException {
        super();
        this.token = requireNonNull(token);
        this.label = requireNonNull(label);
        this.providerType = requireNonNull(providerType);
        this.defaultPaymentMethod = requireNonNull(defaultPaymentMethod);
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Includes all four fields in declaration order.
     */
    @Override
    public @NonNull String toString() {
        return "AddPaymentMethodRequest [token=" + token + ", label=" + label + ", providerType=" + providerType
                + ", defaultPaymentMethod=" + defaultPaymentMethod
                + "]";
    }
}
