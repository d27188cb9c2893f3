package carbooking;

import androidx.annotation.NonNull;

import app.booking.xml.Address2;
import app.booking.xml.GpsData;

import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Car park where a car is located, nested in CarLight and CarWithProperties. Every element is
 * optional, so each getter may return null. The address and GPS types come from app.booking.xml.
 */
public class CarPark extends CarBase {
	
	/**
	 * The longDescription of this carpark
	 */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String longDescription;
	

    /**
     * The address of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Address2 address;
    
    
    /**
     * The name of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String name;
    
    
    /**
     * The uid of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String uid;
    
    
    /**
     * The shortDescription of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String shortDescription;
    
    
    /**
     * The timezone of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private TimeZone timeZone;


    /**
     * The gpsData of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private GpsData gpsData;

    /**
     * The organization name of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String organizationName;
    
    /**
     * The one way spots of this carpark
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Integer nbOneWaySpots;
    
        
    /**
     * Private no-argument constructor, so only the XML reader builds these and fills the fields.
     */
    private CarPark() {
    	// Private constructor for XML deserialization
    }

	public String getLongDescription() {
		return longDescription;
	}
	
	/**
	 * @return the address
	 */
	public Address2 getAddress() {
		return address;
	}

	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	
	
	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}
	
	
	/**
	 * @return the gpsData
	 */
	public GpsData getGpsData() {
		return gpsData;
	}

	/**
	 * @return the organizationName
	 */
    public String getOrganizationName() {
        return organizationName;
    }


    /**
     * @return the timezone
     */
	public TimeZone getTimeZone() {
		// Null when the payload has no timeZone element. Check before use rather than falling back
		// silently.
		return timeZone;
	}
	

	/**
	 * Address, time zone and GPS data print through their own toString, so their output format
	 * shows up here.
	 */
	@Override
	@NonNull
	public String toString() {
		return "CarPark [name=" + name +
					", uid=" + uid +
					", shortDescription=" + shortDescription +
					", longDescription=" + longDescription +
					", address=" + address +
					", timeZone=" + timeZone +
					", gpsData=" + gpsData +
					", organizationName=" + organizationName +
					", nbOneWaySpots=" + nbOneWaySpots + "]";
	}
}
