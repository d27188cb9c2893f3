/*
 * Reads one option error from a member options reply, holding the option name and its reason as
 * optional elements that stay null when absent. No method here sets them, so their values come
 * only from deserialization.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class MemberOptionError extends MemberDto {

	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	name;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	reason;

	private MemberOptionError() {
		// Empty constructor for deserialization.
	}

	/**
	 * @return String reason of the option error.
	 */
	public String getReason() {
		// Returns null if the reply had no reason element.
		return reason;
	}

	@Override
	@NonNull
	public String toString() {
		return "Option [name=" + name + ", reason=" + reason + "]";
	}

	public String getName() {
		return name;
	}
}
