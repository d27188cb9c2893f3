/*
 * Base for the billing XML classes. It gives them a shared namespace prefix and URI, and through
 * Validator the check helpers that they call.
 */
package billing;

import com.lansara.hod.ws.xml.model.Validator;

public class BillingElement extends Validator {
    public static final String NAMESPACE_PREFIX = "memBillElem";

    public static final String NAMESPACE_URI = "http://billing.member.dto.zenon.zws.talsanex.com";
}
