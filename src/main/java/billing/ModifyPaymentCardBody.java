/*
 * Forms the SOAP body for a modify-payment-method call. The MemberBillingRequest, which holds the
 * real argument as arg0, is written as a modifyPaymentMethod element in the bill facade namespace,
 * so the nesting is body, then modifyPaymentMethod, then arg0.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ModifyPaymentCardBody extends SoapBody {
    @Element(required = false, name = "modifyPaymentMethod")
    @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private MemberBillingRequest request;

    public ModifyPaymentCardBody(MemberBillingRequest request) {
        this.request = request;
    }

    public MemberBillingRequest getRequest() {
        return request;
    }

    @Override
    public @NonNull String toString() {
        return "ModifyPaymentCardBody [request=" + request + "]";
    }
}
