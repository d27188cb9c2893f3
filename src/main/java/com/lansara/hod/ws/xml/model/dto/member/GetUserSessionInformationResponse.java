/*
 * Reply wrapping the user's session information, which Simple XML reads as a single optional
 * element inside the first member:return element.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetUserSessionInformationResponse extends MemberDto
{
	// region Attributes
	@Element(required = false)
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	@Path("member:return/[1]")
	private UserSessionInformation userSessionInformation;

	// endregion

	private GetUserSessionInformationResponse()
	{
	}

	// region Accessors and Mutators
	public UserSessionInformation getUserSessionInformation()
	{
		// Null when the reply omits the element; the status checks and the typed state view are on
		// the returned object.
		return this.userSessionInformation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override public @NonNull String toString()
	{
		return "GetUserSessionInformationGenericResponse [userSessionInformation=" + userSessionInformation + "]";
	}

	// endregion

}
