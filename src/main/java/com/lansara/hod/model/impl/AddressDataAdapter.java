/*
 * Presents a member record's user address through AddressUpdate and writes edits back into it. The
 * getters read the nested address on each call and return null while none exists. updateAddress
 * creates or updates that address, then rebuilds the member's default billing address from it and
 * the member's name, so the two stay in step.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;

import billing.BillingAddress;
import hod.view.AddressUpdate;
import signup.Address2;

@SuppressWarnings("serial")
public class AddressDataAdapter implements AddressUpdate {
	private static final long serialVersionUID = 9164811039362029432L;

	private final MemberInformations memberDto;

	public AddressDataAdapter(MemberInformations memberDto) {
		this.memberDto = memberDto;
	}

	@Override
	public String getStreetAddress() {
		// Every getter reads the member's address live, so changes made by updateAddress show up
		// at once.
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getAddressLine1();
	}

	@Override
	public String getCity() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getCity();
	}

	@Override
	public String getState() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getState();
	}

	@Override
	public String getPostalCode() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getZipCode();
	}

	@Override
	public String getCountryCode() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getCountry();
	}

	@Override
	public String getAddressLine2() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		// The interface's second line maps to the DTO's third line, and the region to its second
		// line, matching how updateAddress writes them.
		return memberDto.getUserAddress().getAddressLine3();
	}

	@Override
	public String getRegion() {
		if (memberDto.getUserAddress() == null) {
			return null;
		}
		return memberDto.getUserAddress().getAddressLine2();
	}

	@Override
	public void updateAddress(String street, String region, String streetline3, String postalCode, String city, String country,
			String state) throws PatternValidationException {
		Address2 addressDto = memberDto.getUserAddress();
		if (addressDto == null) {
			// A new address gets an empty string instead of null for the third line. Region and
			// state are passed as given, unlike in the update branch below.
			addressDto = new Address2(street, region, streetline3 != null ? streetline3 : "", postalCode, city, state, country);
			memberDto.setUserAddress(addressDto);
		} else {
			memberDto.getUserAddress().setAddressLine1(street);
			// On update, a null region, third line or state becomes an empty string. Street,
			// postal code, city and country are stored as given, nulls included.
			if (region != null) {
				memberDto.getUserAddress().setAddressLine2(region);
			} else {
				memberDto.getUserAddress().setAddressLine2("");
			}
			if (streetline3 != null) {
				memberDto.getUserAddress().setAddressLine3(streetline3);
			} else {
				memberDto.getUserAddress().setAddressLine3("");
			}
			memberDto.getUserAddress().setZipCode(postalCode);
			if (state != null) {
				memberDto.getUserAddress().setState(state);
			} else {
				memberDto.getUserAddress().setState("");
			}
			memberDto.getUserAddress().setCity(city);
			memberDto.getUserAddress().setCountry(country);
		}
		// The names default to empty strings only when there is no full-name record; if that
		// record exists, its parts are used even if they are null.
		String firstName = "";
		String lastName = "";
		if (memberDto.getUserFullName() != null) {
			firstName = memberDto.getUserFullName().getFirstName();
			lastName = memberDto.getUserFullName().getLastName();
		}
		final BillingAddress newBillingAddress = BillingAddress
				.of(memberDto.getUserAddress(), firstName, lastName);
		memberDto.setDefaultBillingAddress(newBillingAddress);
	}

}
