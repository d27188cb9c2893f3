/*
 * Reads the reply to an itemized-cost lookup, an ItemizedCost breakdown and an invoice reference,
 * both located under the bill:return element; either stays null when its element is absent.
 */
package app.billing;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetReservationItemizedCostResponse extends BillingElement {

    /**
     * Both fields share the bill:return path; only the itemized cost has a getter, while the
     * invoice reference shows only in toString.
     */
    @Element(required = false)
    @Path("bill:return/[1]")
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ItemizedCost itemizedCost;

    @Element(required = false)
    @Path("bill:return/[2]")
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String invoiceReference;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private GetReservationItemizedCostResponse() {
    }

    public ItemizedCost getItemizedCost() {
        return itemizedCost;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetReservationItemizedCostResponse [itemizedCost=" + itemizedCost + ", invoiceReference=" +
                invoiceReference + "]";
    }
}
