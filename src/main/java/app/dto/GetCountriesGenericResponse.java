/*
 * Reads a list of country strings, each from a common:string entry, nested under the first
 * common:return element of the response.
 */
package app.dto;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetCountriesGenericResponse extends CommonDto {

	/**
	 * The [1] index picks the first return element; if the list is absent, getCountries returns
	 * null rather than an empty list.
	 */
	@ElementList(entry = "common:string", required = false)
	@Namespace(prefix = ELEMENT_NAME, reference = NAMESPACE_URI)
	@Path(value = "common:return/[1]")
	private ArrayList<String> countries;

	public GetCountriesGenericResponse() {
	}

	public ArrayList<String> getCountries() {
		return countries;
	}

	@NonNull
	@Override
	public String toString() {
		return "GetCountriesGenericResponse [countries=" + countries + "]";
	}
}
