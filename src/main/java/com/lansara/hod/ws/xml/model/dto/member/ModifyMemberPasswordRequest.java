/*
 * Wraps a ModifyPasswordInformation as the body of a password change request, written as one
 * optional element in the member namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ModifyMemberPasswordRequest extends MemberDto {

	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private ModifyPasswordInformation	information;

	public ModifyMemberPasswordRequest(final ModifyPasswordInformation information) {
		// Stored without a null check; a null argument simply leaves the element out of the XML.
		this.information = information;
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyMemberPasswordRequest [information=" + information
			+ "]";
	}
}
