/*
 * Describes usage charged outside any offer: a name, an application interval given as a
 * DoubleRange with its unit, the quantity used with its unit, a rate component type, a rate and an
 * amount, the last two also in exchanged form. It is read from billElem:UsageCost entries of the
 * outOfOffersUsages list in ItemizedCost and filled only by deserialization, so every field may be
 * null.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.RateComponent;
import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class UsageCost extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String name;
    /**
     * applicationInterval nests a DoubleRange element whose bounds are also billElem elements, and
     * either bound may be null independently of the other.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private DoubleRange applicationInterval;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private UnitOfMeasure applicationIntervalUnit;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double quantity;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private UnitOfMeasure quantityUnit;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private RateComponent usageType;
    /**
     * rate and amount are Integer while quantity is Double, so a fractional quantity sits beside
     * whole-number rates and amounts.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer rate;
    /**
     * The interval, its unit, the usage type, the rate and every exchanged field have no getters
     * and appear only in toString.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedRate;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedAmount;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private UsageCost() {
    }


    public Integer getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public Double getQuantity() {
        return quantity;
    }

    /**
     * Gives the unit of the quantity only; applicationIntervalUnit is a separate field and may
     * hold a different unit.
     */
    public UnitOfMeasure getQuantityUnit() {
        return quantityUnit;
    }


    @NonNull
    @Override
    public String toString() {
        return "UsageCost [name=" + name + ", applicationInterval=" + applicationInterval + ", applicationIntervalUnit=" +
                applicationIntervalUnit + ", quantity=" + quantity + ", quantityUnit=" + quantityUnit + ", usageType=" +
                usageType + ", rate=" + rate + ", exchangedRate=" + exchangedRate + ", amount=" + amount +
                ", exchangedAmount=" + exchangedAmount + "]";
    }
}
