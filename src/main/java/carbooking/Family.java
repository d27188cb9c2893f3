/*
 * Car family read from XML, with the same shape as CarModel: optional name and photoUrl in
 * NAMESPACE_URI, nulls for missing elements, read-only getters and a private constructor for the
 * deserializer.
 */
package carbooking;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Family extends CarBase {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String name;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String photoUrl;
    
    private Family() {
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
		return "Family [name=" + name + 
				   ", photoUrl=" + photoUrl + "]";
	}
}
