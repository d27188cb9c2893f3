/*
 * Name and value pair that Simple Framework reads from XML as one entry of a driving plan's
 * parameter list. The name is a ModelBase.PlanFeeType and the value stays a raw string. Both
 * elements are optional, so either getter may return null.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class DrivingPlanParameter extends SignupElement {
    /**
     * Driving plan parameter name
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private ModelBase. PlanFeeType name;

    /**
     * Driving plan parameter value
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String value;

    /**
     * The only constructor is private and takes no arguments, so instances come from the XML
     * deserializer's reflection.
     */
    @SuppressWarnings("unused")
    private DrivingPlanParameter() {
    }

    /**
     * Driving plan parameter name
     */
    public ModelBase.PlanFeeType getName() {
        return name;
    }

    /**
     * Driving plan parameter value
     */
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "DrivingPlanParameter [name=" + name + ", value=" + value + "]";
    }
}
