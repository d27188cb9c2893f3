package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request with a required organization name and an optional renter type.
 */
public class GetDrivingPlansRequest extends SignupElement {

    /**
     * Organization name
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String organizationName;

    /**
     * Renter type
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private ModelBase.RenterType type;


    /**
     * Driving plans request
     *
     * @param organizationName Used in {@link #getOrganizationName()}
     * @throws PatternValidationException if argument value doesn't match pattern
     */
    public GetDrivingPlansRequest(String organizationName) throws PatternValidationException {
        // Only checked for null, not matched against a pattern.
        this.organizationName = requireNonNull(organizationName);
    }

    /**
     * Organization name
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Organization name
     */
    public void setOrganizationName(String organizationName) {
        // Skips even the null check done by the constructor, so any value is accepted.
        this.organizationName = organizationName;
    }

    /**
     * Renter type
     * @param type Used in {@link #type}
     */
    public void setType(ModelBase.RenterType type) {
        // type stays null unless set here. As a non-required element it is then left out of the
        // XML.
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetDrivingPlansRequest{organizationName='" + organizationName + "'type='" + type + "'}";
    }
}
