package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Only userName is validated; the URLs and payment type are stored without checks.
 */
public class GetPaymentProviderSubscriptionParamsRequest extends SignupElement {

    /**
     * User name
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String userName;
    /**
     * Subscription page return URL in case of success
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String successUrl;
    /**
     * Subscription page return URL in case of failure
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String failureUrl;
    /**
     * Subscription page return URL in case of cancel
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String cancelUrl;

    /**
     * Context in which the subscription page is called
     */
    @Element(name = "callingContext", required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private static final String CONTEXT = "MOBILE";

    /**
     * Payment method identifier
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private ModelBase.PaymentType paymentMethodType;

    /**
     * userName must match NAME_MAX_64_PATTERN, or PatternValidationException is thrown. There is
     * no setter, so it is fixed after construction.
     */
    public GetPaymentProviderSubscriptionParamsRequest(String userName) throws PatternValidationException {
        this.userName = requireMatch(userName, NAME_MAX_64_PATTERN);
    }

    /**
     * User name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Subscription page return URL in case of success
     */
    public void setSuccessUrl(String successUrl) {
        // Stored as given, with no format check, unlike userName.
        this.successUrl = successUrl;
    }

    /**
     * Subscription page return URL in case of success
     */
    public String getSuccessUrl() {
        return successUrl;
    }

    /**
     * Subscription page return URL in case of failure
     */
    public void setFailureUrl(String failureUrl) {
        this.failureUrl = failureUrl;
    }

    /**
     * Subscription page return URL in case of failure
     */
    public String getFailureUrl() {
        return failureUrl;
    }

    /**
     * Subscription page return URL in case of cancel
     */
    public String getCancelUrl() {
        return cancelUrl;
    }


    /**
     * Subscription page return URL in case of cancel
     */
    public void setCancelUrl(String cancelUrl) {
        // Stored as given, with no format check.
        this.cancelUrl = cancelUrl;
    }


    /**
     * Payment method identifier
     */
    public void setPaymentMethodType(ModelBase.PaymentType paymentMethodType) {
        // There is no getter; the value is only used when the request is serialized.
        this.paymentMethodType = paymentMethodType;
    }


    @NonNull
    @Override
    public String toString() {
        // Prints userName only; the URLs and payment type are left out of this text.
        return "GetPaymentProviderSubscriptionParamsRequest [" +
                "userName=" + userName +
                "]";
    }
}
