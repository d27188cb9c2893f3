/*
 * Base for the signup XML types. The non-strict root lets Simple Framework ignore elements that
 * have no matching field, and subclasses use the namespace constants and enums in their
 * annotations.
 */
package signup;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class SignupElement extends Validator {

    public static final String namespaceUri = "http://signup.dto.ws.example";
    public static final String signupElementName = "signupElem";

    public enum Title {
        MR, MRS, MISS, UNKNOWN, undefined
    }

    public enum EntryDeviceType {
        ENTRY_DEVICE_AT_LOCATION, ENTRY_DEVICE_BY_MAIL,
    }

    public enum DeliveryMethod {
        mail, pickup,
    }

    public enum AddressType {
        home, work, other, Default,
    }

}
