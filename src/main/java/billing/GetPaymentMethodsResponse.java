/*
 * Reads a member's payment methods from a reply. The paymentMethods wrapper inside the first
 * bill:return child is parsed, and each memBillElem:PaymentMethod entry becomes one PaymentMethod
 * in the list.
 */
package billing;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetPaymentMethodsResponse extends BillingElement {
    @ElementList(entry = NAMESPACE_PREFIX + ":PaymentMethod", inline = false, name = "paymentMethods", required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    @Path("bill:return/[1]")
    private ArrayList<PaymentMethod> paymentMethods;

    /**
     * Returns null, not an empty list, when the reply has no paymentMethods element.
     */
    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public @NonNull String toString() {
        return "GetPaymentMethodsResponse [paymentMethods=" + paymentMethods + "]";
    }
}
