/*
 * Reads the reply to an add-card call. The params element is taken from inside the first
 * bill:return child and mapped to PaymentProviderSubscriptionParams, with the signupElem prefix
 * declared for its contents.
 */
package billing;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

import signup.PaymentProviderSubscriptionParams;

public class AddPaymentCardResponse extends BillingElement {
    /**
     * Optional, so getParams returns null when the reply has no params element.
     */
    @Element(required = false, name = "params")
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    @NamespaceList({@Namespace(prefix = "signupElem", reference = "http://signup.dto.zenon.zws.talsanex.com"),})
    @Path("bill:return/[1]")
    private PaymentProviderSubscriptionParams params;

    public PaymentProviderSubscriptionParams getParams() {
        return params;
    }

    @Override
    public @NonNull String toString() {
        return "AddPaymentCardResponse [params=" + params + "]";
    }
}
