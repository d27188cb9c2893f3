/*
 * Wraps any ModelBase as the arg0 element of a member service call, in the facade namespace. The
 * member DTO prefix is declared alongside so that elements of the wrapped payload resolve. The
 * argument is fixed at construction and has no setter.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

public final class MemberRequest extends MemberDto {

	/**
	 * The name arg0 replaces the field name in the XML, and required set to false lets a reply
	 * without this element still parse.
	 */
	@Element(name = "arg0", required = false)
	@Namespace(prefix = "member", reference = "http://member.facade.services.zws.vendor.example/")
	@NamespaceList({
			@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
		})
	private ModelBase				requestArgument;

	/**
	 * Construct a member request with given argument.
	 *
	 * @param requestArgument ModelBase argument.
	 */
	public MemberRequest(
			@NonNull final ModelBase requestArgument) {
		this.requestArgument = requestArgument;
	}

	// Getters:

	/**
	 * Getter for request argument.
	 *
	 * @return the requestArgument
	 */
	public final ModelBase getRequestArgument() {
		return requestArgument;
	}

	@Override
	@NonNull
	public String toString() {
		return "MemberRequest [requestArgument=" + requestArgument + "]";
	}
}
