/*
 * Reads the reply to a member options change. Both lists sit inside the first member:return
 * element: one holds option errors and the other holds the options. Each list is optional and
 * stays null when its element is missing.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class ModifyMemberOptionsResponse extends MemberDto {

	@ElementList(entry = "memberElemModifyOptionError", required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@Path(value = "member:return/[1]")
	private ArrayList<MemberOptionError>	optionErrors;
	@ElementList(entry = "memberElemOption", required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@Path(value = "member:return/[1]")
	private ArrayList<Option>				options;

	private ModifyMemberOptionsResponse() {
		// Empty constructor for deserialization.
	}

	/**
	 * @return Array list of option errors.
	 */
	// Getters:
	public ArrayList<MemberOptionError> getOptionErrors() {
		// Returns the deserialized list itself, or null if the reply had none, so callers must
		// null-check before iterating.
		return optionErrors;
	}

	/**
	 * @return Array list of options.
	 */
	public ArrayList<Option> getOptions() {
		// Same rules as getOptionErrors: this is the list read from the reply, or null when it is
		// missing.
		return options;
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyMemberOptionsResponse [options=" + options
			+ ", optionErrors=" + optionErrors + "]";
	}
}
