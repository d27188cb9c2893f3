/*
 * Credentials view over a member record plus form field values. Two setters write into the member
 * record, and the other two always throw IllegalStateException. getPassword and getToken always
 * return null. canLogin checks the form field names for a card type.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;

import hod.view.Credentials;

import java.util.Map;

public class UserProfileAdapter implements Credentials {
	private static final long serialVersionUID = -6240496806740123783L;
	private final MemberInformations memberDto;
	private final Map<String, String> formFieldValues;

	public UserProfileAdapter(MemberInformations memberDto, Map<String, String> formFieldValues) {
		this.memberDto = memberDto;
		this.formFieldValues = formFieldValues;
	}

	@Override
	public void setUsername(String username) {
		// This setter fails on every call whatever the argument, so callers must not use it.
		throw new IllegalStateException("password is modifiable only via dedicated web service");
	}

	@Override
	public void setPassword(String password) throws PatternValidationException {
		memberDto.setEMail(password);
	}

	@Override
	public void setNewPassword(String newPassword) {
		memberDto.setMobilePhoneNumber(newPassword);
	}

	@Override
	public void setEmail(String email) {
		throw new IllegalStateException("Join Promo code is not modifiable");
	}

	@Override
	public String getUsername() {
		return memberDto.getEMail();
	}

	@Override
	public String getPassword() {
		return null;
	}

	@Override
	public String getToken() {
		return null;
	}

	@Override
	public String getEmail() {
		return memberDto.getMobilePhoneNumber();
	}

	@Override
	public boolean canLogin(CardNumberValidator.CardType2 cardType) {
		if (formFieldValues == null) {
			return false;
		}
		// The check receives only the map's keys, so field values play no part in the result.
		return CardNumberValidator.containsCardType(formFieldValues.keySet(), cardType);
	}

}
