/*
 * Car model read from XML with optional name and photoUrl elements in NAMESPACE_URI. A missing
 * element leaves its getter returning null, and the private constructor leaves creation to the
 * deserializer.
 */
package carbooking;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarModel extends CarBase {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String name;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String photoUrl;
    
    private CarModel() {
    	// Private constructor for XML deserialization
    }

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getName() {
		return name;
	}

	@Override
	@NonNull
	public String toString() {
		return "CarModel [name=" + name +
				   ", photoUrl=" + photoUrl + "]";
	}
}
