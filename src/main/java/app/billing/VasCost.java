/*
 * Describes one VasCost entry of an itemized cost: a name, a charge method type, a maximum daily
 * amount, a quantity with its unit, and an amount, with the maximum and the amount each also in an
 * exchanged form. It is read from billElem:VasCost entries and filled only by deserialization, so
 * any field may be null.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.ChargeMethod;
import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class VasCost extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String name;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ChargeMethod type;
    /**
     * maxDailyAmount and exchangedMaxDailyAmount have no getters; they appear only in toString, as
     * does exchangedAmount.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer maxDailyAmount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedMaxDailyAmount;
    /**
     * quantity is a Double alongside Integer amounts, so it may hold fractional units.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double quantity;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private UnitOfMeasure quantityUnit;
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
    private VasCost() {
    }


    /**
     * Returns the boxed Integer, which is null when absent, so unboxing it to int throws
     * NullPointerException.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public Double getQuantity() {
        return quantity;
    }

    public UnitOfMeasure getQuantityUnit() {
        return quantityUnit;
    }

    /**
     * Returns the ChargeMethod value, or null when the type element was missing.
     */
    public ChargeMethod getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "Surcharge [name=" + name + ", type=" + type + ", maxDailyAmount=" + maxDailyAmount +
                ", exchangedMaxDailyAmount=" + exchangedMaxDailyAmount + ", quantity=" + quantity +
                ", quantityUnit=" + quantityUnit + ", amount=" + amount + ", exchangedAmount=" + exchangedAmount +
                "]";
    }
}
