package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * Object describing the response specification to build with this service response<br/>
 * Allow the selection of optional data such as listing CarParkAvailability
 * 
 *
 */
public class SearchForCarParksResponseSpec extends RentalElement {
	
	private static final String CARPARK_AVAILABILITY_FILTER = "INCLUDE_CARPARK_AVAILABILITY";
	private static final String OPENING_HOURS_FILTER = "INCLUDE_OPENING_HOURS";
	
	/**
	 * Each add call appends one entry in call order, with no de-duplication. Calling the same
	 * method twice sends that filter twice. With no calls, the list is empty.
	 */
	@ElementList(entry="xmlsvc:string", required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private ArrayList<String> filters;
	
	/**
	 * Public constructor
	 */
	public SearchForCarParksResponseSpec(){
		filters = new ArrayList<String>(0);
	}
	
	/**
	 * Add a Car Park Availability filter
	 */
	public void addCarParkAvailabilityFilter(){
		filters.add(CARPARK_AVAILABILITY_FILTER);
	}
	
	/**
	 * Add an opening hours filter
	 */
	public void addOpeningHoursFilter(){
		filters.add(OPENING_HOURS_FILTER);
	}

	@Override
	@NonNull
	public String toString() {
		return "SearchForCarParksResponseSpec [filters=" + filters + "]";
	}
	
	

}
