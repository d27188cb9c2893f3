/*
 * Describes one offer line of an itemized cost: its name, a quantity with its unit of measure, an
 * offer type and two amounts. Instances appear as billElem:Offer entries of the offers list in
 * ItemizedCost and are built only by deserialization, so any field may be null when its element is
 * missing.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.MeasureType;
import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Offer extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String name;
    /**
     * Quantity is a Double paired with quantityUnit, while the amounts are Integer, so a
     * fractional quantity sits beside whole-number amounts.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double quantity;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private UnitOfMeasure quantityUnit;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private MeasureType offerType;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer amount;
    /**
     * Neither offerType nor exchangedAmount has a getter; both appear only in toString.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedAmount;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private Offer() {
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

    public UnitOfMeasure getQuantityUnit() {
        return quantityUnit;
    }


    @NonNull
    @Override
    public String toString() {
        return "Offer [name=" + name + ", quantity=" + quantity + ", quantityUnit="
                + quantityUnit + ", offerType=" + offerType + ", amount=" + amount + ", exchangedAmount="
                + exchangedAmount + "]";
    }
}
