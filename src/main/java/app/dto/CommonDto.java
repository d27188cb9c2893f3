package app.dto;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

/**
 * Base class of the common DTOs; holds their namespace and inherits
 * the validations of {@link Validator}.
 */
@Root(strict = false)
public class CommonDto extends Validator {

	/**
	 * Subclasses use this as the XML prefix bound to NAMESPACE_URI.
	 */
	public static final String ELEMENT_NAME = "commonElem";
	public static final String NAMESPACE_URI = "http://common.dto.service.example";

	public CommonDto() {
		super();
	}

}
