/*
 * Describes a car park: identity, descriptions, address, time zone, GPS data, owning organization
 * and brand, family spot count, staffing, opening hours, place type and a migration flag. The XML
 * reader fills all fields through the private constructor, and each is optional, so it may be
 * null. A public constructor builds a car park in code from the first eleven values, and toString
 * lists all fifteen fields for logging.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/***
 * Car park details.
 */
public class CarPark extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String name;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String uid;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String shortDescription;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String longDescription;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Address2 address;
	/**
	 * Bound straight to java.util.TimeZone rather than to a string; a reply without the element
	 * leaves it null.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private TimeZone timeZone;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private GpsData gpsData;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Integer organizationId;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private String organizationName;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private CarrierType organizationBrand;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Integer countFamilySpots;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private LocationStaffing locationPersonnel;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private ParkingOpeningHours parkingOpeningHours;
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private PlaceType locationType;
	/**
	 * The boxed Boolean is null when the element is absent, and also on any car park built with
	 * the public constructor, so check it before unboxing.
	 */
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Boolean migratedToUFO;

	private CarPark() {
	}

	/**
	 * Takes the fields from name to countFamilySpots in declaration order and stores them as
	 * given, without the requireNonNull checks BookingField applies. locationPersonnel,
	 * parkingOpeningHours, locationType and migratedToUFO are not parameters, so their getters
	 * return null on a car park built this way.
	 */
	public CarPark(String name, String uid, String shortDescription, String longDescription, Address2 address,
				   TimeZone timeZone, GpsData gpsData, Integer organizationId, String organizationName,
				   CarrierType organizationBrand, Integer countFamilySpots) {
		this.name = name;
		this.uid = uid;
		this.shortDescription = shortDescription;
		this.longDescription = longDescription;
		this.address = address;
		this.timeZone = timeZone;
		this.gpsData = gpsData;
		this.organizationId = organizationId;
		this.organizationName = organizationName;
		this.organizationBrand = organizationBrand;
		this.countFamilySpots = countFamilySpots;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public Boolean getMigratedToUFO() {
		return migratedToUFO;
	}

	public Integer getOrganizationId() {
		return organizationId;
	}

	public Address2 getAddress() {
		return address;
	}

	public CarrierType getOrganizationBrand() {
		return organizationBrand;
	}

	public PlaceType getLocationType() {
		return locationType;
	}

	public String getName() {
		return name;
	}

	public String getUid() {
		return uid;
	}

	public GpsData getGpsData() {
		return gpsData;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public ParkingOpeningHours getParkingOpeningHours() {
		return parkingOpeningHours;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public LocationStaffing getLocationPersonnel() {
		return locationPersonnel;
	}

	@Override
	@NonNull
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CarPark{");
		sb.append("name='").append(name).append('\'');
		sb.append(", uid='").append(uid).append('\'');
		sb.append(", shortDescription='").append(shortDescription).append('\'');
		sb.append(", longDescription='").append(longDescription).append('\'');
		sb.append(", address=").append(address);
		sb.append(", timeZone=").append(timeZone);
		sb.append(", gpsData=").append(gpsData);
		// organizationId and organizationBrand are quoted like text even though organizationId is
		// an Integer, so an id of 42 prints as organizationId='42'.
		sb.append(", organizationId='").append(organizationId).append('\'');
		sb.append(", organizationName='").append(organizationName).append('\'');
		sb.append(", organizationBrand='").append(organizationBrand).append('\'');
		sb.append(", countFamilySpots=").append(countFamilySpots);
		sb.append(", locationPersonnel=").append(locationPersonnel);
		sb.append(", parkingOpeningHours=").append(parkingOpeningHours);
		sb.append(", locationType=").append(locationType);
		sb.append(", migratedToUFO=").append(migratedToUFO);
		sb.append('}');
		return sb.toString();
	}
}
