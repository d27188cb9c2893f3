/*
 * Result of a car park search, deserialised from the service XML into a list of elements that each
 * pair a car park with its optional availability.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * Class modelling search result
 * 
 *
 */
public class SearchForCarParksResponse extends RentalElement {
	
	/**
	 * Entries are read from inside the first xmlsvc:return element, in an elements wrapper; when
	 * nothing is present the list stays null, so callers must check it before iterating.
	 */
	@ElementList(entry="xmlElem:SearchForCarParksResponseElement", name="elements", required = false)
	@Namespace(prefix="xmlElem", reference="http://xmlRpcServices.carsharing.example")
	@Path("xmlsvc:return/[1]")
	private ArrayList<SearchForCarParksResponseElement> searchForCarParksResponseElements; 

	/**
	 * Private default constructor required by serializer
	 */
	private SearchForCarParksResponse(){
		
	}
	
	public ArrayList<SearchForCarParksResponseElement> getSearchForCarParksResponseElements() {
		return searchForCarParksResponseElements;
	}

	@Override
	@NonNull
	public String toString() {
		return "SearchForCarParksResponse [searchForCarParksResponseElements="
				+ searchForCarParksResponseElements + "]";
	}
	
	

}
