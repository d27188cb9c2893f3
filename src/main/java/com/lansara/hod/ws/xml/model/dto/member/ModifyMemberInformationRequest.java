/*
 * Builds the body of a member information change from a MemberInformations object, with an
 * optional list of specific codes. The constructor checks the object with requireNonNull and then
 * clears its licence. Because a null field with required set to false is left out when writing,
 * the licence element never appears in this request.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import loyalty.SpecificCode;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

public class ModifyMemberInformationRequest extends MemberDto {

	/**
	 * Each entry is written as prefElem:SpecificCode, with the pref namespace declared on the
	 * list. The list stays null, and is not written, until setSpecificCodes is called.
	 */
	@ElementList(entry = "prefElem:SpecificCode", required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@NamespaceList({
		@Namespace(prefix = "prefElem", reference = "http://pref.personalspace.dto.zws.vendor.example")})
	private ArrayList<SpecificCode>			specificCodes;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private MemberInformations				memberInformations;

	public ModifyMemberInformationRequest(final MemberInformations memberInformations) throws PatternValidationException {
		this.memberInformations = requireNonNull(memberInformations);
		// The licence is not sent with a modification request.
		this.memberInformations.setLicence(null);
	}

	/**
	 * @return the member informations given at construction.
	 */
	public MemberInformations getMemberInformations() {
		// The returned object already has its licence set to null by the constructor.
		return memberInformations;
	}

	public void setSpecificCodes(final ArrayList<SpecificCode> specificCodes) {
		// Stores the caller's list reference itself, so later changes to that list show up in the
		// serialized request.
		this.specificCodes = specificCodes;
	}

	@Override
	@NonNull
	public String toString() {
		// specificCodes is not included in this output.
		return "ModifyMemberInformationRequest [memberInformations="
			+ memberInformations + "]";
	}
}
