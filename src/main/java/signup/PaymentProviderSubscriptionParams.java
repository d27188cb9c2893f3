package signup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * Read-only response part, filled by Simple XML through the private constructor. There are no
 * setters.
 */
public class PaymentProviderSubscriptionParams extends SignupElement {

    /**
     * URL of provider subscription page where non-subscribed user is automatically redirected
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String subscriptionPageUrl;

    /**
     * Provider subscription parameters
     */
    @ElementList(entry = signupElementName + ":PaymentProviderSubscriptionProperty", required = false)
    @Namespace(reference = namespaceUri)
    private ArrayList<PaymentProviderSubscriptionProperty> subscriptionParameters;

    @SuppressWarnings("unused")
    private PaymentProviderSubscriptionParams() {
    }

    /**
     * URL of provider subscription page where non-subscribed user is automatically redirected
     */
    public String getSubscriptionPageUrl() {
        return subscriptionPageUrl;
    }

    /**
     * Provider subscription parameters
     */
    public ArrayList<PaymentProviderSubscriptionProperty> getSubscriptionParameters() {
        // Returns the live list, or null when the response sent no properties.
        return subscriptionParameters;
    }

    @NonNull
    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls toString on each property.
        return "PaymentProviderSubscriptionParams [subscriptionPageUrl=" + subscriptionPageUrl +
                ", subscriptionParameters=" + subscriptionParameters + "]";
    }
}
