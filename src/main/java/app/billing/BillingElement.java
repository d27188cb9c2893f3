package app.billing;

import com.lansara.hod.ws.xml.model.Validator;

/**
 * Parent for the billing XML elements, provides the billing namespace constants.
 */
public class BillingElement extends Validator {
    /**
     * Subclasses pair this URL with this prefix in each Namespace annotation; change both
     * together.
     */
    public static final String BILLING_NAMESPACE_URL = "http://billing.example";
    public static final String BILLING_NAMESPACE_PREFIX = "billElem";
}
