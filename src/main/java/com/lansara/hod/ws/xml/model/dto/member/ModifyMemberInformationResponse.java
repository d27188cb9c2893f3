/*
 * Stands for a member information change reply that has no fields; only its type and a successful
 * parse carry meaning here.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

public class ModifyMemberInformationResponse extends MemberDto {

	private ModifyMemberInformationResponse() {
		// Empty constructor for deserialization.
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyMemberInformationResponse";
	}
}
