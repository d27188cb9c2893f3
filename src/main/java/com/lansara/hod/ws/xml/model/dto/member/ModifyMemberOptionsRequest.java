package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class ModifyMemberOptionsRequest extends MemberDto {

	@ElementList(entry = "memberElem:Option", required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private ArrayList<Option>	options;

	/**
	 * Construct a member options request with given params.
	 * 
	 * @param options
	 *            MemberOptions from which to take data.
	 */
	public ModifyMemberOptionsRequest(final MemberOptions options) {
		// With null options, the list stays null and no Option entries are written. Otherwise the
		// list is shared with the MemberOptions, so later flag changes there show up here.
		if (options != null) {
			this.options = options.getOptions();
		}
	}

	@Override
	@NonNull
	public String toString() {
		return "ModifyMemberOptionsRequest [options=" + options + "]";
	}
}
