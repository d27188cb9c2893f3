package signup;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * Holds only the availability flag, read from the first return element.
 */
public class UserNameAvailability extends SignupElement {

    /**
     * Is user name free at the moment
     */
    @Element(required = false)
    @Path("signup:return/[1]")
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Boolean freeUserName;

    @SuppressWarnings("unused")
    private UserNameAvailability() {
    }

    /**
     * Is user name free at the moment
     */
    public Boolean getFreeUserName() {
        // Boxed: null means the response had no such element. Check it before unboxing.
        return freeUserName;
    }
}
