package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class ModifyGlobalRatePlanResponse extends MemberDto {

	/**
	 * Read from the first member:return element. The value is null when the reply has no success
	 * element, so unboxing it directly can throw.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@Path(value = "member:return/[1]")
	private Boolean	success;

	private ModifyGlobalRatePlanResponse() {
		// Empty constructor for deserialization.
	}

	/**
	 * Returns boolean flag if the action was successful or not.
	 * 
	 * @return Boolean flag if the action was successful or not.
	 */
	// Getters:
	public Boolean getSuccess() {
		return success;
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyGlobalRatePlanResponse [success=" + success + "]";
	}
}
