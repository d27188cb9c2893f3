/*
 * One name/value pair parsed from XML, the entry type of the properties list in CarWithProperties.
 * Both elements are optional, so getName and getValue may return null, and toString then prints
 * null.
 */
package carbooking;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarProperty extends CarBase {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String name;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String value;

    private CarProperty() {
    	// Private constructor for XML deserialization
    }
    
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	
	@Override
	@NonNull
	public String toString() {
		return "CarProperty [name=" + name + 
				   ", value=" + value + "]";
	}

}
