/*
 * Request inviting people by email. The addresses go out as member:string entries and a theme
 * string goes out as its own element, both in the member namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class InviteMemberRequest extends MemberDto
{

	// region Attributes
	@ElementList(required = false, entry = "member:string")
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	private ArrayList<String>	emails;
	@Element(required = false)
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	private String				theme;

	// endregion

	public InviteMemberRequest(ArrayList<String> emails, String theme) throws PatternValidationException
	{
		// Both arguments pass through the inherited requireNonNull check in this order, so a
		// failure on the emails list stops construction before theme is checked.
		this.emails = requireNonNull(emails);
		this.theme = requireNonNull(theme);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override public @NonNull String toString()
	{
		return "InviteMemberRequest [emails=" + emails + ",theme=" + theme + "]";
	}
}
