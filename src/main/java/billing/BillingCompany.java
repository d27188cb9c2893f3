/*
 * Carries a company's name and VAT number as two optional, unprefixed billing-namespace elements;
 * the public fields are set directly, with no checks.
 */
package billing;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class BillingCompany extends BillingElement {
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    public String name;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    public String vatNumber;
}
