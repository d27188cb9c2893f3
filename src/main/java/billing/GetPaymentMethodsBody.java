/*
 * Forms the SOAP body for a payment-methods query: the given DefaultModel is written as a
 * getPaymentMethods element in the bill facade namespace. The element is optional, so a null
 * request yields a body without it.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetPaymentMethodsBody extends SoapBody {
    @Element(required = false, name = "getPaymentMethods")
    @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private DefaultModel request;

    public GetPaymentMethodsBody(DefaultModel request) {
        this.request = request;
    }

    public DefaultModel getRequest() {
        return request;
    }

    @Override
    public @NonNull String toString() {
        return "GetPaymentMethodsBody [request=" + request + "]";
    }
}
