/*
 * Reads the state names returned for a country, as common:string entries inside a states element
 * under the first common:return element.
 */
package app.dto;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetStatesByCountryGenericResponse extends CommonDto {

	/**
	 * The list is optional, so getStates returns null, not an empty list, when the response has no
	 * states element.
	 */
	@ElementList(entry = "common:string",name = "states", required = false)
	@Namespace(prefix = ELEMENT_NAME, reference = NAMESPACE_URI)
	@Path(value = "common:return/[1]")
	private ArrayList<String> states;

	public GetStatesByCountryGenericResponse() {
	}

	public ArrayList<String> getStates() {
		return states;
	}

	@NonNull
	@Override
	public String toString() {
		return "GetStatesByCountryGenericResponse [states=" + states + "]";
	}
}
