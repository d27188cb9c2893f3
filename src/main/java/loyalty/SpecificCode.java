/*
 * Name and code pair mapped to two optional Simple XML elements in the PersonalSpaceBase
 * namespace, shaped the same as LoyaltyProgramCode apart from the toString label. The public
 * constructor checks the name before storing it and leaves the code unchecked.
 */
package loyalty;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SpecificCode extends PersonalSpaceBase {

    @Element(required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE_URI)
    private String name;
    @Element(required = false)
    @Namespace(prefix = PREFIX, reference = NAMESPACE_URI)
    private String code;

    public SpecificCode(String name, String code) throws PatternValidationException {
        // The name goes through the inherited requireNonNull check; the code is stored as given,
        // null included.
        this.name = requireNonNull(name);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "SpecificCode [name=" + name + ", code=" + code + "]";
    }


    /**
     * No-argument constructor for Simple XML, which creates the instance through it and then fills
     * the annotated fields.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    private SpecificCode() {
        // empty
    }

}
