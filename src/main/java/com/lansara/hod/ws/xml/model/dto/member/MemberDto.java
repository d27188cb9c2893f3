/*
 * Shared base for the member DTOs. It holds the member namespace URI and prefix that their
 * annotations reference, and the enums used across them.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import com.lansara.hod.ws.xml.model.Validator;

public class MemberDto extends Validator
{
	// region Attributes
	public static final String	NAMESPACE_URI		= "http://member.dto.vendor.example";
	public static final String	NAMESPACE_PREFIX	= "memberElem";

	public enum AccountType
	{
		SINGLE,
		FAMILY,
		FAMILY_MANAGER,
		BUSINESS_ACCOUNT_MANAGER
	}

	public enum YesNoPending
	{
		YES,
		NO,
		PENDING
	}

	/**
	 * This is the type of UserSessionInformation's userStatus field.
	 */
	public enum DriverType
	{
		CONTENDER,
		DRIVER,
		UNKNOWN
	}

	public enum DetailLevel
	{
		FULLY_DETAILED
	}

	public enum RegistrationStatus
	{
		PENDING_RATE_PLAN,
		PENDING_FINALIZATION,
		REJECTED,
		FINALIZED
	}

	// endregion
}
