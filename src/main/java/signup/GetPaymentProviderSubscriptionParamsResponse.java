/*
 * Response wrapper that Simple Framework fills from XML. Its single optional params element is
 * read from the first signup:return child, and getParams returns null when that element is
 * missing.
 */
package signup;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * GetPaymentProviderSubscriptionParams response
 */
public class GetPaymentProviderSubscriptionParamsResponse extends SignupElement {

    /**
     * Provider subscription parameters
     */
    @Element(required = false)
    @Path("signup:return/[1]")
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private PaymentProviderSubscriptionParams params;

    /**
     * The private no-argument constructor is the only one, so instances come from deserialization
     * through reflection.
     */
    @SuppressWarnings("unused")
    private GetPaymentProviderSubscriptionParamsResponse() {
    }

    /**
     * Provider subscription parameters
     */
    public PaymentProviderSubscriptionParams getParams() {
        return params;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetPaymentProviderSubscriptionParamsResponse [" +
                "params=" + params +
                "]";
    }
}
