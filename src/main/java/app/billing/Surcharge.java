/*
 * Describes one surcharge line of an itemized cost: its name and category, a value type and
 * frequency, the value itself, and an amount, with the value and amount each also in an exchanged
 * form. It is read from billElem:Surcharge entries and filled only by deserialization, so any
 * field may be null.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.ChargeCategory;
import com.lansara.hod.ws.xml.model.ModelBase.ChargeUnit;
import com.lansara.hod.ws.xml.model.ModelBase.RentalDayType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Surcharge extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String name;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ChargeCategory type;
    /**
     * valueType, frequency, exchangedValue and exchangedAmount have no getters and show only in
     * toString.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ChargeUnit valueType;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private RentalDayType frequency;
    /**
     * value is a Double while amount is an Integer, so a surcharge value may be fractional even
     * though its amount is whole.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double value;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double exchangedValue;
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
    private Surcharge() {
    }


    public Integer getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public ChargeCategory getType() {
        return type;
    }

    /**
     * Returns the boxed Double, which is null when the value element was absent.
     */
    public Double getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "Surcharge [name=" + name + ", type=" + type + ", valueType=" + valueType + ", "
                + "frequency=" + frequency
                + ", value=" + value + ", exchangedValue=" + exchangedValue + ", amount=" + amount + ","
                + " exchangedAmount=" + exchangedAmount + "]";
    }
}
