/*
 * Holds a short car description parsed from XML. Each field is an optional element in
 * NAMESPACE_URI, set by the deserializer after it calls the private constructor. Nested carPark
 * and model elements become CarPark and CarModel objects. The class only exposes getters, so a
 * parsed instance is not changed through its own methods.
 */
package carbooking;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarLight extends CarBase {

    /**
     * With required set to false, a missing element leaves this field null instead of failing the
     * parse. Every field below follows the same rule.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String longDescription;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String shortDescription;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String familyName;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private CarPark carPark;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String name;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String lowResPictureLocation;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String highResPictureLocation;
    
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String rateDescription;
    
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private CarModel model;
    
    /**
     * Uses a Boolean wrapper, so an absent element stays null rather than reading as false.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean oneWay;
    
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean electric;
   
    private CarLight() {
    	// Private constructor for XML deserialization
    }

	public String getLongDescription() {
		return longDescription;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getFamilyName() {
		return familyName;
	}

	public CarPark getCarPark() {
		return carPark;
	}


	public String getName() {
		return name;
	}

	public String getHighResPictureLocation() {
		return highResPictureLocation;
	}

	public String getLowResPictureLocation() {
		return lowResPictureLocation;
	}

	public CarModel getModel() { return model;}

	@Override
	@NonNull
	public String toString() {
		// Absent fields print as the word null, and the nested model and carPark contribute their
		// own toString output.
		return "CarLight [name=" + name +
				   ", shortDescription=" + shortDescription +
				   ", longDescription=" + longDescription +
				   ", model=" + model +
				   ", carPark=" + carPark +
				   ", lowResPictureLocation=" + lowResPictureLocation +
				   ", highResPictureLocation=" + highResPictureLocation +
				   ", rateDescription=" + rateDescription +
				   ", familyName=" + familyName +
				   ", oneWay=" + oneWay +
				   ", electric=" + electric + "]";
	}
}
