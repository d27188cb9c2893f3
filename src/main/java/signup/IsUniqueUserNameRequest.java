package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Is unique user name request service
 */
public class IsUniqueUserNameRequest extends SignupElement {
    /**
     * User name
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String userName;

    /**
     * Organization user name to check in
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String organizationName;

    /**
     * @param userName Used in {@link #getUserName()}
     * @throws PatternValidationException if argument value doesn't match pattern
     */
    public IsUniqueUserNameRequest(String userName) throws PatternValidationException {
        // userName and organizationName both use NAME_MAX_64_PATTERN. A mismatch throws, and no
        // instance is returned.
        this.userName = requireMatch(userName, NAME_MAX_64_PATTERN);
    }

    /**
     * User name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Organization user name {@link #getOrganizationName()}
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Organization user name to check in
     */
    public void setOrganizationName(String organizationName) throws PatternValidationException {
        // requireMatch runs before the assignment, so on a mismatch the previous organizationName
        // is kept.
        this.organizationName = requireMatch(organizationName, NAME_MAX_64_PATTERN);
    }

    @NonNull
    @Override
    public String toString() {
        // organizationName prints as null until setOrganizationName has succeeded.
        return "IsUniqueUserNameRequest [" +
                "userName=" + userName +
                ", organizationName=" + organizationName +
                "]";
    }
}
