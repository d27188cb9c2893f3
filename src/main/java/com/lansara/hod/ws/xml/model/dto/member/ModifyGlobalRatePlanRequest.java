/*
 * Carries the name of a global rate plan for a modify call, as one optional element in the member
 * namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ModifyGlobalRatePlanRequest extends MemberDto {

	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	globalRatePlanName;

	/**
	 * Constructor with arguments.
	 * 
	 * @param name
	 *            the name of the new global rate plan.
	 */
	public ModifyGlobalRatePlanRequest(final String name) throws PatternValidationException {
		// If requireNonNull throws PatternValidationException, the constructor throws too and no
		// request is built.
		this.globalRatePlanName = requireNonNull(name);
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyGlobalRatePlanRequest [globalRatePlanName=" + globalRatePlanName
				+ "]";
	}
}
