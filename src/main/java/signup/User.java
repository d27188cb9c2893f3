/*
 * Personal details of the person signing up, validated as they are set: the constructor checks the
 * name, birth date, address and e-mail and fills defaults for the address type and the contact
 * fields it does not take. Setters later add civility, company, external UID, phone number or
 * another address type. Each setter that takes text runs it through requireMatch with a Validator
 * pattern, so a rejected value throws PatternValidationException before the assignment and the old
 * value stays in place.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Personal information of the user signing up.
 */
public class User extends SignupElement {
  /**
   * The constructor does not set this field; it stays null until setCivility, which stores any
   * value, null included, without validation.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Title civility;

  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private UserFullName userFullName;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Calendar birthDate;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Address2 address;
  /**
   * Defaults to AddressType.other in the constructor; setAddressType replaces it.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private AddressType addressType;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String email;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String phoneNumber;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String mobilePhoneNumber;
  /**
   * data = false on externalUID and company writes them as plain escaped text, not CDATA.
   */
  @Element(required = false,data = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String externalUID;
  @Element(required = false,data = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String company;

  /**
   * Only mobilePhoneNumber goes through matchIfPresent, while email must pass requireMatch; the
   * landline phone, external UID and company get defaults rather than constructor arguments.
   */
  public User(UserFullName userFullName, Calendar birthDate, Address2 address,
      String email, String mobilePhoneNumber) throws PatternValidationException {

    this.userFullName = requireNonNull(userFullName);
    this.birthDate = requireNonNull(birthDate);
    this.address = requireNonNull(address);
    this.addressType = AddressType.other;
    this.email = requireMatch(email, Validator.EMAIL_PATTERN);
    this.phoneNumber = matchIfPresent("", Validator.PHONE_PATTERN);
    this.mobilePhoneNumber = matchIfPresent(mobilePhoneNumber, Validator.PHONE_PATTERN);
    this.externalUID = requireMatch("", Validator.TEXT_MAX_32_PATTERN);
    // company starts null, so no company element is written until setCompany is called.
    this.company = null;
  }

  public Address2 getAddress() {
    return address;
  }

  public Title getCivility() {
    return civility;
  }

  public String getCompany() {
    return company;
  }

  /**
   * Unlike setCivility, this goes through requireNonNull, so the address type is checked while
   * civility is not.
   */
  public void setAddressType(AddressType addressType) throws PatternValidationException {
    this.addressType = requireNonNull(addressType);
  }

  public void setCivility(Title civility) {
    this.civility = civility;
  }

  public void setCompany(String company) throws PatternValidationException {
    this.company = requireMatch(company, Validator.TEXT_MAX_32_PATTERN);
  }

  public void setExternalUID(String externalUID) throws PatternValidationException {
    this.externalUID = requireMatch(externalUID, Validator.TEXT_MAX_32_PATTERN);
  }

  public String getEmail() {
    return email;
  }


  @Override
  @NonNull
  public String toString() {
    return "User" + " [civility=" + civility + ", userFullName=" + userFullName + ", birthDate="
        + birthDate + ", address=" + address + ", addressType=" + addressType + ", email=" + email
        + ", phoneNumber=" + phoneNumber + ", mobilePhoneNumber=" + mobilePhoneNumber
        + ", externalUID=" + externalUID + ", company=" + company + "]";
  }

  /**
   * Uses requireMatch rather than the matchIfPresent call the constructor applies to phone
   * numbers.
   */
  public void setPhoneNumber(String phoneNumber) throws PatternValidationException {
    this.phoneNumber = requireMatch(phoneNumber, Validator.PHONE_PATTERN);
  }
}
