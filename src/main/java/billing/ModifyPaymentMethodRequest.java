/*
 * Describes a change to an existing payment method, identified by its old label, giving a new
 * label, a default flag and a deactivated flag. All four are optional XML elements, but the
 * constructor passes each one through requireNonNull. With no setters, the values are fixed at
 * construction.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ModifyPaymentMethodRequest extends BillingElement {
    /**
     * Label of the existing payment method
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String oldPaymentMethodLabel;

    /**
     * New label of the payment method
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String newPaymentMethodLabel;

    /**
     * Value indicating whether the selected payment card is the default
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Boolean defaultPaymentMethod;

    /**
     * Value indicating whether the payment method is deactivated.
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Boolean deactivated;

    /**
     * To keep a label unchanged, pass the same string as both the old and the new label, since
     * there is no constructor without a new label. The checks run in argument order, and no later
     * field is set once one of them throws.
     */
    public ModifyPaymentMethodRequest(
            String oldPaymentMethodLabel,
            String newPaymentMethodLabel,
            Boolean defaultPaymentMethod,
            Boolean deactivated
    ) throws PatternValidationException {
        super();
        this.oldPaymentMethodLabel = requireNonNull(oldPaymentMethodLabel);
        this.newPaymentMethodLabel = requireNonNull(newPaymentMethodLabel);
        this.defaultPaymentMethod = requireNonNull(defaultPaymentMethod);
        this.deactivated = requireNonNull(deactivated);
    }

    @Override
    public @NonNull String toString() {
        return "ModifyPaymentMethodRequest [oldPaymentMethodLabel=" + oldPaymentMethodLabel + ", newPaymentMethodLabel=" + newPaymentMethodLabel
                + ", defaultPaymentMethod=" + defaultPaymentMethod + ", deactivated=" + deactivated + "]";
    }
}
