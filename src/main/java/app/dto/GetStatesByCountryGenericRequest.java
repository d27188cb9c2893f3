package app.dto;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class GetStatesByCountryGenericRequest extends CommonDto {

	@Element(required = false)
	@Namespace(reference = NAMESPACE_URI)
	private String countryIsoCode;

	/**
	 * Builds the argument of the "getStatesByCountryGeneric" call.
	 * The ISO code is validated against the name pattern.
	 * 
	 * @param isoCode as String
	 * @throws PatternValidationException if the ISO code does not match
	 */
	public GetStatesByCountryGenericRequest(String isoCode)
			throws PatternValidationException {
		super();
		// A mismatch throws PatternValidationException before the object exists, so no instance
		// carries a code that failed the pattern. There is no getter; the field is only
		// serialized.
		this.countryIsoCode = requireMatch(isoCode, NAME_MAX_32_PATTERN);
	}

	@NonNull
	@Override
	public String toString() {
		return "GetStatesByCountryGenericRequest [countryIsoCode="
				+ countryIsoCode + "]";
	}

}
