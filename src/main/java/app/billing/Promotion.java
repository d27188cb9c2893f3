/*
 * Describes one promotion in an itemized cost: a name, a credit with its pricing basis and
 * distance unit, a limit type, and amounts, with the credit and amount each also in an exchanged
 * form. Instances come from billElem:Promotion entries and are filled only by deserialization, so
 * any field may be null.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase.DistanceUnit;
import com.lansara.hod.ws.xml.model.ModelBase.LimitType;
import com.lansara.hod.ws.xml.model.ModelBase.PricingBasis;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Promotion extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String name;
    /**
     * credit and exchangedCredit are Double, unlike the Integer amounts, so a credit may be
     * fractional while amounts stay whole numbers.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double credit;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double exchangedCredit;
    /**
     * Only name, type and amount have getters; creditType, creditUnit, both credit fields and
     * exchangedAmount appear only in toString.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private PricingBasis creditType;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private LimitType type;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedAmount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private DistanceUnit creditUnit;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private Promotion() {
    }


    public Integer getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public LimitType getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "Promotion [name=" + name + ", credit=" + credit + ", creditType=" + creditType + ", creditUnit=" +
                creditUnit + ", exchangedCredit=" + exchangedCredit + ", type=" + type + ", amount=" + amount +
                ", exchangedAmount=" + exchangedAmount + "]";
    }
}
