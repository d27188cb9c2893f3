/*
 * Wraps any ModelBase as the arg0 element of a billing facade call, as ModifyPaymentCardBody uses
 * it. It also declares the memBillElem prefix, so the wrapped argument's billing elements can use
 * that prefix.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Request element that wraps the request argument of a member billing call.
 */
public final class MemberBillingRequest extends BillingElement {

    /**
     * Optional, so a null argument leaves arg0 out of the call.
     */
    @Element(required = false, name = "arg0")
    @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    @NamespaceList(@Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI))
    private ModelBase requestArgument;

    public MemberBillingRequest(ModelBase requestArgument) {
        super();
        this.requestArgument = requestArgument;
    }

    @Override
    public @NonNull String toString() {
        return "MemberBillingRequest [requestArgument=" + requestArgument + "]";
    }
}
