package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class GetCarParksRequest extends RentalElement {
	
	/**
	 * Each uid is written as its own xmlsvc:string entry, in list order.
	 */
	@ElementList(entry="xmlsvc:string", required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private ArrayList<String> carParkUids;
	
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private SearchForCarParksResponseSpec getCarParksResponseSpec;
	
	/**
	 * Constructor with CarParks Uid strings
	 * @param carParkUidList the list of CarPark Uids of request
	 * @throws PatternValidationException
	 */
	public GetCarParksRequest(ArrayList<String> carParkUidList) throws PatternValidationException{
		carParkUids = requireNonNull(carParkUidList);
		// Every request carries a new default SearchForCarParksResponseSpec. The caller cannot
		// supply another, and toString does not print it.
		getCarParksResponseSpec = new SearchForCarParksResponseSpec();
	}

	@Override
	@NonNull
	public String toString() {
		return "GetCarParksRequest [carParkUids=" + carParkUids + "]";
	}
	
	

}
