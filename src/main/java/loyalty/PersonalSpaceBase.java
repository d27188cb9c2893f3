/*
 * Simple XML base type: strict=false lets reading skip unmapped elements, and subclasses share the
 * prefix and namespace.
 */
package loyalty;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class PersonalSpaceBase extends Validator {

	public static final String PREFIX = "prefElem";
	public static final String NAMESPACE_URI = "http://pref.personalspace.dto.service.example";

}
