package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.ModelBase.PaymentType;
import com.lansara.hod.ws.xml.model.ModelBase.UsageType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class PaymentMethod extends BillingElement {
    /**
     * Label of this payment method
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String label;

    /**
     * Type of this payment method
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private PaymentType type;

    /**
     * Is it default payment method for this member
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean isDefault;

    /**
     * What is the billing address of this payment method (not mandatory)
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private BillingAddress billingAddress;

    /**
     * The usage type of this payment method
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private UsageType usageType;

    /**
     * The company for which this payment method should be used
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private BillingCompany company;

    /**
     * This constructor does not check its arguments; call validate() to require label and type.
     */
    public PaymentMethod(String label, PaymentType type) {
        super();
        this.label = label;
        this.type = type;
    }

    /**
     * Used when the element is read from XML. Fields missing from the response stay null.
     */
    private PaymentMethod() {}

    public String getLabel() {
        return label;
    }

    public UsageType getUsageType() {
        return usageType;
    }

    /**
     * Only label and type are required. isDefault, billingAddress, usageType and company may all
     * be null.
     */
    public void validate() throws PatternValidationException {
        requireNonNull(this.label);
        requireNonNull(this.type);
    }

    public PaymentType getType() {
        return type;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public BillingCompany getCompany() {
        return company;
    }

    /**
     * Returns null when isDefault is absent, so unboxing the result directly can throw
     * NullPointerException.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    @Override
    public @NonNull String toString() {
        return "PaymentMethod{" +
                "label='" + label + '\'' +
                ", type=" + type +
                ", isDefault=" + isDefault +
                ", billingAddress=" + billingAddress +
                ", usageType=" + usageType +
                ", company=" + company +
                '}';
    }
}
