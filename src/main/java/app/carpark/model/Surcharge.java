/*
 * Describes one surcharge on a rental as parsed from XML: a name, a ChargeCategory, how often it
 * applies as a RentalDayType, and a value with its ChargeUnit. It also holds an amount, an
 * exchanged amount and an exchanged value. All eight fields are optional elements with the xmlElem
 * prefix, filled by Simple through the private constructor. Only name, type, value and amount have
 * getters; the rest appear only in toString.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.ChargeCategory;
import com.lansara.hod.ws.xml.model.ModelBase.ChargeUnit;
import com.lansara.hod.ws.xml.model.ModelBase.RentalDayType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Surcharge extends RentalElement {

    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private RentalDayType frequency;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private String name;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private ChargeCategory type;
    /**
     * value is a Double read together with valueType, while amount is an Integer; nothing here
     * derives one from the other.
     */
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Double value;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private ChargeUnit valueType;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Double exchangedValue;
    @Element(required = false)
    @Namespace(prefix = NAMESPACE_PREFIX, reference = NAMESPACE_URI)
    private Integer exchangedAmount;

    /**
     * The constructor is private, so only Simple's reflective parsing creates these objects.
     */
    private Surcharge() { /* for Simple */}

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
     * @return the type
     */
    public ChargeCategory getType() {
        return type;
    }

    /**
     * @return the value
     */
    public Double getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, including valueType, frequency and the exchanged figures that have
        // no getter.
        return "Surcharge [name=" + name + ", type=" + type + ", valueType=" + valueType + ", frequency=" + frequency + ", value=" + value + ", exchangedValue=" + exchangedValue + ", amount=" + amount + ", exchangedAmount=" + exchangedAmount + "]";
    }
}
