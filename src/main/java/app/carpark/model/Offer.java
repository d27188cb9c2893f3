/*
 * Represents one priced offer parsed from the service's XML. It has six optional elements in the
 * xmlElem namespace, filled by Simple through the private constructor. Name, amount, quantity and
 * quantity unit have getters, while offerType and exchangedAmount appear only in toString. Enum
 * fields come from the shared ModelBase types, so the element text must name one of their
 * constants.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.MeasureType;
import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Offer extends RentalElement {

    /**
     * Amounts are whole numbers while quantity is a Double; amount and exchangedAmount are stored
     * side by side and are not converted into each other here.
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String name;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private MeasureType offerType;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Double quantity;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer exchangedAmount;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private UnitOfMeasure quantityUnit;

    /**
     * The constructor is private, so instances come only from parsing, where Simple creates them
     * reflectively.
     */
    private Offer() { /* for Simple */}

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
        // Prints all six fields, including the two that have no getter, so logs show the full
        // parsed offer.
        return "Offer [name=" + name + ", quantity=" + quantity + ", quantityUnit=" + quantityUnit
                + ", " + "offerType=" + offerType + ", amount=" + amount + ", exchangedAmount=" + exchangedAmount + "]";
    }
}
