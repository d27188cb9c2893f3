/*
 * Adapts a MemberInformations object to the BookingDetails view. It reads the birth date and name
 * parts from that object and writes edits straight back into it, so anyone else holding the same
 * member sees the changes.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;
import hod.view.BookingDetails;
import signup.UserFullName;

import java.util.Calendar;

public class DriverDetailsAdapter implements BookingDetails {
	private static final long SERIAL_VERSION = 8005542647939064910L;
	
	private final MemberInformations member;

	public DriverDetailsAdapter(MemberInformations member) {
		this.member = member;
	}

	@Override
	public Calendar getPickupDate() {
		return this.member.getBirthDate();
	}

	@Override
	public String getContactName() {
		// Null when the member has no full name, otherwise the last name; getContactPhone returns
		// the first name in the same way.
		if(this.member.getUserFullName() == null)
			return null;
		return this.member.getUserFullName().getLastName();
	}

	@Override
	public String getContactPhone() {
		if(this.member.getUserFullName() == null)
			return null;
		return this.member.getUserFullName().getFirstName();
	}

	@Override
	public void updateDriverDetails(String firstName, String lastName, Calendar dateOfBirth) throws PatternValidationException {
		// sync names here
		UserFullName existingInfo = this.member.getUserFullName();
		// Creates the name record only when it is missing; otherwise the existing record is
		// updated in place, so other references to it see the new values. In both branches the
		// nickname is the first and last name joined by one space, so "first" and "last" give
		// "first last", and a null part appears as the text null.
		if(existingInfo == null) {
			UserFullName info = new UserFullName(firstName, lastName);
			info.setNickName(firstName + " " + lastName);
			this.member.setUserFullName(info);
		} else {
			existingInfo.setFirstName(firstName);
			existingInfo.setLastName(lastName);
			existingInfo.setNickName(firstName + " " + lastName);
		}
		this.member.setBirthDate(dateOfBirth);
	}

}
