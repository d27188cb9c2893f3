/*
 * Wraps one ModelBase payload as the optional arg0 element of a billing call; the payload is set
 * once by the constructor and has no getter, so it can only be read by the serializer or through
 * toString.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

public final class BillingRequest extends BillingElement {

    /**
     * The element sits in the bill facade namespace and also declares the billElem prefix, so
     * billing children nested in the payload can use that prefix.
     */
    @Element(name = "arg0", required = false)
    @Namespace(reference = "http://billing.member.facade.services.example/", prefix = "bill")
    @NamespaceList({
            @Namespace(reference = BILLING_NAMESPACE_URL, prefix = BILLING_NAMESPACE_PREFIX)
    })
    private ModelBase requestArgument;

    public BillingRequest(final ModelBase requestArgument) {
        this.requestArgument = requestArgument;
    }

    @NonNull
    @Override
    public String toString() {
        return "BillingRequest [requestArgument=" + requestArgument + "]";
    }
}
