/*
 * Holds a member's profile as a Simple XML data object, where each field maps to an optional
 * element in the member namespace, so an absent element leaves its field null and every getter can
 * return null. The nested licence, address and name types also declare the signup prefix, and the
 * billing address declares the member billing prefix, so their own child elements can resolve. The
 * e-mail, address and full name setters pass their value through the inherited requireNonNull,
 * which can throw PatternValidationException. The other setters store their argument directly.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billing.BillingAddress;

import com.lansara.hod.ws.PatternValidationException;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

import signup.Address2;
import signup.DriverLicense;
import signup.UserFullName;

/**
 * Several fields, such as licenceNumber, daytimePhoneNumber, accountNumber and isHomeAddressFlag,
 * have neither setter nor getter here and surface only in toString.
 */
public class MemberInformations extends MemberDto {

	/**
	 * The signup prefix is declared on this element so that the DriverLicense children in that
	 * namespace bind on read and write.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@NamespaceList({
		@Namespace(prefix = "signupElem", reference = "http://signup.dto.zws.vendor.example")})
	private DriverLicense							licence;
	/**
	 * The explicit name makes the element EMail; without it Simple XML would name it after the
	 * field, eMail.
	 */
	@Element(name = "EMail", required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									eMail;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@NamespaceList({
		@Namespace(prefix = "signupElem", reference = "http://signup.dto.zws.vendor.example")})
	private Address2								userAddress;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@NamespaceList({
		@Namespace(prefix = "signupElem", reference = "http://signup.dto.zws.vendor.example")})
	private UserFullName							userFullName;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									licenceNumber;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									daytimePhoneNumber;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									mobilePhoneNumber;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									userName;
	/**
	 * The only input to isBusinessCustomer; when the element is absent this stays null and the
	 * member is not treated as business.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private AccountType								memberType;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private String									accountNumber;
	/**
	 * Kept as a boxed Boolean so an absent element reads as null rather than false.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private Boolean									isHomeAddressFlag;
	/**
	 * Declares the memBillElem prefix here because BillingAddress belongs to the separate billing
	 * member namespace.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	@NamespaceList({
		@Namespace(prefix = "memBillElem", reference = "http://billing.member.dto.zws.vendor.example")})
	private BillingAddress							defaultBillingAddress;
	/**
	 * toString formats this through formatCalendar instead of concatenating the Calendar directly.
	 */
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private Calendar								birthDate;
	@Element(required = false)
	@Namespace(prefix = "memberElem", reference = "http://member.dto.zws.vendor.example")
	private RegistrationStatus						memberEnrollmentStatus;

	@Nullable
	public Calendar getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(final Calendar birthDate) {
		this.birthDate = birthDate;
	}

	@Nullable
	public BillingAddress getDefaultBillingAddress() {
		return defaultBillingAddress;
	}

	public void setDefaultBillingAddress(
			@Nullable final BillingAddress defaultBillingAddress) {
		this.defaultBillingAddress = defaultBillingAddress;
	}

	@Nullable
	public String getEMail() {
		return eMail;
	}

	public void setEMail(@Nullable final String eMail)
			throws PatternValidationException {
		// The assignment runs only after requireNonNull returns, so if it throws
		// PatternValidationException the previous e-mail stays in place.
		this.eMail = requireNonNull(eMail);
	}

	@Nullable
	public DriverLicense getLicence() {
		return licence;
	}

	public void setLicence(@Nullable final DriverLicense licence) {
		this.licence = licence;
	}

	@Nullable
	public RegistrationStatus getMemberEnrollmentStatus() {
		return memberEnrollmentStatus;
	}

	public void setMemberEnrollmentStatus(
			@Nullable final RegistrationStatus memberEnrollmentStatus) {
		this.memberEnrollmentStatus = memberEnrollmentStatus;
	}

	@Nullable
	public AccountType getMemberType() {
		return memberType;
	}

	@Nullable
	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public void setMobilePhoneNumber(
			@Nullable final String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	@Nullable
	public Address2 getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(final Address2 userAddress) throws PatternValidationException {
		// The same ordering as setEMail applies: on a PatternValidationException the old address
		// is kept.
		this.userAddress = requireNonNull(userAddress);
	}

	@Override
	@NonNull
	public String toString() {
		// Prints all fourteen fields, including the e-mail and phone numbers, so the result
		// carries personal data wherever it is written.
		return "MemberInformations [userFullName=" + userFullName
				+ ", licenceNumber=" + licenceNumber + ", licence=" + licence
				+ ", accountNumber=" + accountNumber + ", userAddress="
				+ userAddress + ", daytimePhoneNumber=" + daytimePhoneNumber
				+ ", mobilePhoneNumber=" + mobilePhoneNumber + ", eMail="
				+ eMail + ", userName=" + userName + ", isHomeAddressFlag="
				+ isHomeAddressFlag + ", defaultBillingAddress="
				+ defaultBillingAddress + ", birthDate="	+ formatCalendar(birthDate) + ", memberType="
				+ memberType + ", memberEnrollmentStatus="
				+ memberEnrollmentStatus + "]";
	}

	@Nullable
	public UserFullName getUserFullName(
	) {
		return userFullName;
	}

	public void setUserFullName(
			@NonNull final UserFullName userFullName)
			throws PatternValidationException {
		// If requireNonNull throws, userFullName keeps its previous value.
		this.userFullName = requireNonNull(userFullName);
	}

	@Nullable
	public String getUserName() {
		return userName;
	}

	/**
	 * The member's names, as the account menu reads them.
	 */
	@Nullable
	public UserFullName getProfile() {
		// Returns the very same UserFullName object as getUserFullName, so a change made through
		// either getter is seen by both.
		return userFullName;
	}

	/**
	 * True for a business account manager.
	 */
	public boolean isBusinessCustomer() {
		// Yields false both for a null memberType and for every other type value; for example, a
		// member read without a memberType element is not a business customer.
		return memberType == AccountType.BUSINESS_ACCOUNT_MANAGER;
	}
}
