/*
 * Describes one usage-based cost line parsed from the rental XML. It holds a name and a
 * RateComponent type, an application interval given as a DoubleRange with its unit, a quantity
 * with its unit, and a rate and an amount, each with an exchanged counterpart. All ten are
 * optional elements with the xmlElem prefix that Simple fills through the private constructor and
 * leaves null when absent. Getters exist only for name, amount, quantity and quantityUnit; the
 * remaining fields show up in toString.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.RateComponent;
import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class UsageCost extends RentalElement {

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String name;
    /**
     * The interval and its unit are separate elements, so the numbers in applicationInterval can
     * be read only together with applicationIntervalUnit.
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private DoubleRange applicationInterval;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private UnitOfMeasure applicationIntervalUnit;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Double quantity;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private UnitOfMeasure quantityUnit;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private RateComponent usageType;
    /**
     * rate and amount are integers kept beside their exchanged forms; nothing here computes amount
     * from rate and quantity.
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer rate;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer exchangedRate;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer exchangedAmount;

    /**
     * The constructor is private, so instances come only from Simple's reflective parsing.
     */
    private UsageCost() { /* for Simple */}

    /**
     * @return the amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the quantity
     */
    public Double getQuantity() {
        return quantity;
    }

    /**
     * @return the quantityUnit
     */
    public UnitOfMeasure getQuantityUnit() {
        return quantityUnit;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the interval, unit, rate and exchanged figures, which no getter exposes, so logs
        // show the whole parsed cost line.
        return "UsageCost [name=" + name + ", applicationInterval=" + applicationInterval
                + ", applicationIntervalUnit=" + applicationIntervalUnit + ", quantity=" + quantity + ", quantityUnit="
                + quantityUnit + ", usageType=" + usageType + ", rate=" + rate + ", exchangedRate=" + exchangedRate
                + ", amount=" + amount + ", exchangedAmount=" + exchangedAmount + "]";
    }
}
