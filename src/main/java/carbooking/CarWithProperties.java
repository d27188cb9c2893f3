/*
 * Describes a car in full as parsed from XML: identity, descriptions, colour, number plate, nested
 * CarModel, CarPark and Family objects, and a list of CarProperty name/value pairs. Every element
 * is optional and lives in NAMESPACE_URI, so any getter may return null. The deserializer builds
 * instances through the private constructor and sets fields directly, and callers only read them.
 */
package carbooking;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class CarWithProperties extends CarBase {

	/**
	 * Property names a caller can match against CarProperty.getName() while scanning
	 * getProperties().
	 */
	public static final String PROPULSION = "PROPULSION";
	public static final String NB_SEATS = "NB_SEATS";
	public static final String NB_DOORS = "NB_DOORS";

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String name;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String uid;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String shortDescription;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String longDescription;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private CarModel model;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String color;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String numberPlate;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private CarPark carPark;

	/**
	 * Read as a wrapper element named properties holding one child per entry, each named with the
	 * bookingCar prefix, the same text as ELEMENT_PREFIX. For example, two child entries give a
	 * list of size two, while a missing wrapper leaves the field null.
	 */
	@ElementList(required = false, entry = "bookingCar:CarProperty")
	@Namespace(reference = NAMESPACE_URI)
	private ArrayList<CarProperty> properties;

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
	private String familyName;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private Family family;


	/**
	 * Null when the element is absent, and unboxing a null Boolean into a primitive boolean throws
	 * NullPointerException.
	 */
	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private Boolean bleEquiped;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private Boolean pinpadEnabled;

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String publicAdvertiseName;

	private CarWithProperties() {
		// Private constructor for XML deserialization
	}

	public String getLongDescription() {
		return longDescription;
	}

	public String getColor() {
		return color;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public Boolean getBleEquiped() {
		return bleEquiped;
	}

	public CarPark getCarPark() {
		return carPark;
	}

	public String getName() {
		return name;
	}

	public String getUid() {
		return uid;
	}

	public Family getFamily() {
		return family;
	}

	public String getHighResPictureLocation() {
		return highResPictureLocation;
	}

	public String getLowResPictureLocation() {
		return lowResPictureLocation;
	}

	public String getPublicAdvertiseName() {
		return publicAdvertiseName;
	}

	public CarModel getModel() {
		return model;
	}

	public String getNumberPlate() {
		return numberPlate;
	}

	/**
	 * Returns the deserialized list itself, not a copy, so edits by the caller change this object.
	 * Returns null when the properties element was missing.
	 */
	public ArrayList<CarProperty> getProperties() {
		return properties;
	}

	@NonNull
	@Override
	public String toString() {
		// Text fields are wrapped in single quotes while nested objects, the list and Booleans are
		// not. A missing string therefore shows as 'null' and a missing object as null.
		return "CarWithProperties{" +
			"name='" + name + '\'' +
			", uid='" + uid + '\'' +
			", shortDescription='" + shortDescription + '\'' +
			", longDescription='" + longDescription + '\'' +
			", model=" + model +
			", color='" + color + '\'' +
			", numberPlate='" + numberPlate + '\'' +
			", carPark=" + carPark +
			", properties=" + properties +
			", lowResPictureLocation='" + lowResPictureLocation + '\'' +
			", highResPictureLocation='" + highResPictureLocation + '\'' +
			", rateDescription='" + rateDescription + '\'' +
			", familyName='" + familyName + '\'' +
			", family=" + family +
			", bleEquiped=" + bleEquiped +
			", pinpadEnabled=" + pinpadEnabled +
			", publicAdvertiseName='" + publicAdvertiseName + '\'' +
			'}';
	}

	public Boolean getPinpadEnabled() {
		return pinpadEnabled;
	}
}
