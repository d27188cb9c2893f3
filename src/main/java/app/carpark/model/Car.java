/*
 * Describes one car as returned by the service: identifiers, names, descriptions, photo link,
 * plate, model name, a property list and a BLE flag. The XML reader fills every field through the
 * private constructor, and all are optional, so any getter may return null. There are no setters,
 * and toString renders every field for logs.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/***
 * Car details.
 */
public class Car extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String uid;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String name;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String shortDescription;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String longDescription;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String photoUrl;
	/**
	 * Properties arrive as a list of CarProperty entries under the xmlElem prefix; an absent list
	 * stays null, not empty.
	 */
	@Element(required = false)
	@ElementList(entry = "xmlElem:CarProperty", required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private ArrayList<CarProperty> properties;              // car properties
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String numberPlate;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String carModelName;
	/**
	 * The boxed Boolean has three states: true, false, or null when the reply carried no flag, so
	 * unboxing it without a check can throw NullPointerException.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Boolean bleEquiped;                             // BLE chip equipped

	private Car() {
	}

	public String getLongDescription() {
		return longDescription;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public Boolean getBleEquiped() {
		return bleEquiped;
	}

	public String getCarModelName() {
		return carModelName;
	}

	public String getName() {
		return name;
	}

	public String getNumberPlate() {
		return numberPlate;
	}

	/**
	 * Declared as List but returns the same ArrayList the reader filled, so a caller that changes
	 * it changes this car.
	 */
	public List<CarProperty> getProperties() {
		return properties;
	}

	public String getUid() {
		return uid;
	}

	@Override
	@NonNull
	public String toString() {
		// Text fields are wrapped in single quotes while the list and the flag are not; a null
		// field prints as null, e.g. uid='null'.
		final StringBuilder sb = new StringBuilder();
		sb.append("Car{");
		sb.append("uid='").append(uid).append('\'');
		sb.append(", name='").append(name).append('\'');
		sb.append(", shortDescription='").append(shortDescription).append('\'');
		sb.append(", longDescription='").append(longDescription).append('\'');
		sb.append(", photoUrl='").append(photoUrl).append('\'');
		sb.append(", properties=").append(properties);
		sb.append(", numberPlate='").append(numberPlate).append('\'');
		sb.append(", carModelName='").append(carModelName).append('\'');
		sb.append(", bleEquiped=").append(bleEquiped);
		sb.append('}');
		return sb.toString();
	}
}
