package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * Entry type of GetDrivingPlansResponse. Only name can be set from code; every other field arrives
 * through XML.
 */
public class DrivingPlan extends SignupElement {
    /**
     * Driving plan name
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String name;

    /**
     * Driving plan type
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private ModelBase.RenterType type;

    /**
     * Driving plan parameters
     */
    @ElementList(entry = signupElementName + ":DrivingPlanParameter", required = false)
    @Namespace(reference = namespaceUri)
    private ArrayList<DrivingPlanParameter> parameters;

    /**
     * Registration fee
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Float registrationFee;

    /**
     * Pricing segment
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private PricingSegment pricingSegment;

    /**
     * Indicates if the plan is default for the organization
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Boolean isDefault;

    /**
     * Driving plan description
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String ratePlanDescription;

    /**
     * Used by Simple XML, which fills every field directly, so name is not pattern-checked on
     * read.
     */
    @SuppressWarnings("unused")
    private DrivingPlan() {
    }

    /**
     * @param  name Used in {@link #getName()}
     * @throws PatternValidationException if argument value doesn't match pattern
     */
    public DrivingPlan(String name) throws PatternValidationException {
        // Sets only name; every other field stays null on an instance built here.
        this.name =requireMatch(name, TEXT_MAX_32_PATTERN);
    }

    /**
     * Driving plan name
     */
    public String getName() {
        return name;
    }

    /**
     * Driving plan type
     */
    public ModelBase.RenterType getType() {
        return type;
    }

    /**
     * Driving plan parameters
     */
    public ArrayList<DrivingPlanParameter> getParameters() {
        // Null rather than empty when the XML has no parameter list.
        return parameters;
    }

    /**
     * Registration fee
     */
    public Float getRegistrationFee() {
        // Boxed: null means the fee element was absent, not zero. Check it before unboxing.
        return registrationFee;
    }

    /**
     * Pricing segment
     */
    public PricingSegment getPricingSegment() {
        return pricingSegment;
    }

    /**
     * Indicates if the plan is default for the organization
     */
    public Boolean getIsDefault() {
        // Boxed, so it can be null when the element is absent. Check it before unboxing.
        return isDefault;
    }

    /**
     * Driving plan description
     */
    public String getRatePlanDescription() {
        return ratePlanDescription;
    }

    @NonNull
    @Override
    public String toString() {
        // ratePlanDescription is labelled description in this output.
        return "DrivingPlan{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", parameters=" + parameters +
                ", registrationFee=" + registrationFee +
                ", pricingSegment=" + pricingSegment +
                ", isDefault=" + isDefault +
                ", description='" + ratePlanDescription+ '\'' +
                '}';
    }
}
