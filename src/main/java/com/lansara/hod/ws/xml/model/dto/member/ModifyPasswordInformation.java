/*
 * Holds the current password, the new password and its confirmation for a password change, each as
 * an optional element in the member namespace. The constructor checks all three with
 * requireNonNull in turn, so the first one rejected stops construction with
 * PatternValidationException. toString masks every value, so printing the object never shows a
 * password.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ModifyPasswordInformation extends MemberDto {

	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	currentPassword;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	newPassword;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String	confirmNewPassword;

	/**
	 * Constructor with arguments.
	 * 
	 * @param currentPassword
	 *            String current password.
	 * @param newPassword
	 *            String new password.
	 * @param confirmNewPassword
	 *            String confirmation of the new password.
	 */
	public ModifyPasswordInformation(
			@NonNull final String currentPassword,
			@NonNull final String newPassword,
			@NonNull final String confirmNewPassword)
			throws PatternValidationException {
		// The checks run in this order, which decides only which failure is reported; the new
		// password and its confirmation are not compared here.
		this.currentPassword = requireNonNull(currentPassword);
		this.newPassword = requireNonNull(newPassword);
		this.confirmNewPassword = requireNonNull(confirmNewPassword);
	}

	@Override
	@NonNull
	public String toString() {
		// The masks are fixed strings, so neither the length of a value nor whether it is null
		// shows in the output.
		return "ModifyPasswordInformation [currentPassword=*****"
			+ ", newPassword=*****, confirmNewPassword=*****" + "]";
	}
}
