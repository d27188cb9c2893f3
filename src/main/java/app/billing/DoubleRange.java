/*
 * Holds an optional lower and upper bound, both read from the billing namespace; there are no
 * setters and no public constructor, so instances come only from deserialization, and each bound
 * is null independently when its element is absent.
 */
package app.billing;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class DoubleRange extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double minimumDouble;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Double maximumDouble;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private DoubleRange() {
    }

    @NonNull
    @Override
    public String toString() {
        return "DoubleRange [minimumDouble=" + minimumDouble + ", maximumDouble=" + maximumDouble + "]";
    }
}
