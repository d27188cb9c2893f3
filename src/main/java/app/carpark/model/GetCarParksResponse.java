/*
 * Reply to a getCarParks call, holding the car parks read from the service XML.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetCarParksResponse extends RentalElement {
	
	/**
	 * Read from inside the first xmlsvc:return element, in a carParks wrapper with one
	 * xmlElem:CarPark entry per park; if absent, the list stays null.
	 */
	@ElementList(entry="xmlElem:CarPark", name="carParks", required=false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	@Path("xmlsvc:return/[1]")
	private ArrayList<CarPark> carParks;
	
	private GetCarParksResponse(){
		
	}

	public ArrayList<CarPark> getCarParks() {
		return carParks;
	}

	@Override
	@NonNull
	public String toString() {
		return "GetCarParksResponse [carParks=" + carParks + "]";
	}
	
	

}
