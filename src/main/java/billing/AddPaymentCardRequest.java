/*
 * Builds the billing request that asks the service to add a payment card, as XML elements in the
 * memBillElem namespace. Each instance is filled by one of two constructors. The first carries an
 * explicit billing address and company, and the second leaves both null so they are left out of
 * the XML. Both constructors check only the card label and the default flag, and both start
 * sameBillingAddress at TRUE, which setSameBillingAddress can change afterwards.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class AddPaymentCardRequest extends BillingElement {
    /**
     * A class constant mapped to the callingContext element, so every request carries the same
     * value, MOBILE, and no constructor or setter can change it.
     */
    @Element(required = false, name = "callingContext")
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private static final String CALLING_CONTEXT = "MOBILE";
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String cardLabel;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private BillingAddress billingAddress;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private BillingCompany company;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String redirectUrl;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Boolean sameBillingAddress;

    /**
     * The only element here not marked optional. FORM is just the initial value: both constructors
     * overwrite it with their workflowType argument, even when that argument is null.
     */
    @Element
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private WorkflowType workflowType = WorkflowType.FORM;

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Boolean defaultPaymentCard;

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String callingContextScreenWidth;

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String callingContextScreenHeight;

    /**
     * Used when the card has its own billing address and company. Both are stored as given,
     * without a check, and either may be null.
     */
    public AddPaymentCardRequest(
            String cardLabel,
            BillingCompany company,
            BillingAddress address,
            Boolean defaultPaymentCard,
            WorkflowType workflowType,
            String redirectUrl,
            String callingContextScreenWidth,
            String callingContextScreenHeight
    ) throws PatternValidationException {
        // Only cardLabel and defaultPaymentCard go through requireNonNull, so the constructor's
        // PatternValidationException can only come from these two calls. If the cardLabel check
        // throws, no later field is set. The other arguments are kept unchecked.
        this.cardLabel = requireNonNull(cardLabel);
        this.billingAddress = address;
        this.company = company;
        this.workflowType = workflowType;
        this.redirectUrl = redirectUrl;
        // TRUE after construction whichever constructor runs; only setSameBillingAddress changes
        // it.
        this.sameBillingAddress = Boolean.TRUE;
        this.defaultPaymentCard = requireNonNull(defaultPaymentCard);
        this.callingContextScreenWidth = callingContextScreenWidth;
        this.callingContextScreenHeight = callingContextScreenHeight;
    }

    /**
     * Same as the first constructor, but billingAddress and company are set to null, so the
     * serialized request has neither of those optional elements.
     */
    public AddPaymentCardRequest(
            String cardLabel,
            Boolean defaultPaymentCard,
            WorkflowType workflowType,
            String redirectUrl,
            String callingContextScreenWidth,
            String callingContextScreenHeight
    ) throws PatternValidationException {
        this.cardLabel = requireNonNull(cardLabel);
        this.billingAddress = null;
        this.company = null;
        this.workflowType = workflowType;
        this.redirectUrl = redirectUrl;
        this.sameBillingAddress = Boolean.TRUE;
        this.defaultPaymentCard = requireNonNull(defaultPaymentCard);
        this.callingContextScreenWidth = callingContextScreenWidth;
        this.callingContextScreenHeight = callingContextScreenHeight;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    /**
     * No check is made here. A null value simply drops the optional sameBillingAddress element
     * from the XML.
     */
    public void setSameBillingAddress(Boolean value) {
        this.sameBillingAddress = value;
    }

    @Override
    public @NonNull String toString() {
        // Lists only the label, address, company, redirect URL and the two flags; workflowType,
        // the calling context and the screen dimensions do not appear.
        return "AddPaymentCardRequest{" +
                "cardLabel='" + cardLabel + '\'' +
                ", billingAddress=" + billingAddress +
                ", company=" + company +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", sameBillingAddress=" + sameBillingAddress +
                ", defaultPaymentCard=" + defaultPaymentCard +
                '}';
    }
}
