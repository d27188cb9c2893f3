/*
 * Maps an optional-field address record read from XML in the common DTO namespace. Each element is
 * optional, so a field stays null when the XML omits it, and a value is only read back through the
 * getters.
 */
package app.dto;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Address2 extends CommonDto {

  /**
   * Every field below uses the same pattern: optional element, qualified by the inherited
   * NAMESPACE_URI, so the element names must match the field names.
   */
  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String addressLine1;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String addressLine2;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String addressLine3;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String city;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String country;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String state;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String zipCode;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String email;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String phone;

  @Element(required = false)
  @Namespace(reference = NAMESPACE_URI)
  private String callCenterPhone;

  /**
   * Private no-argument constructor, so an instance is made by the XML framework through
   * reflection rather than by callers.
   */
  private Address2() {
    super();
  }

  public String getPhone() {
    return phone;
  }

  public String getAddressLine1() {
    return addressLine1;
  }

  public String getCallCenterPhone() {
    return callCenterPhone;
  }

  public String getCity() {
    return city;
  }

  public String getZipCode() {
    return zipCode;
  }

  public String getCountry() {
    return country;
  }

  public String getState() {
    return state;
  }

  public String getAddressLine3() {
    return addressLine3;
  }

  public String getAddressLine2() {
    return addressLine2;
  }

  public String getEmail() {
    return email;
  }

  @NonNull
  @Override
  public String toString() {
    // Absent fields print as the text null, and the label reads Address rather than the class
    // name.
    return "Address{" +
        "addressLine1='" + addressLine1 + '\'' +
        ", addressLine2='" + addressLine2 + '\'' +
        ", addressLine3='" + addressLine3 + '\'' +
        ", city='" + city + '\'' +
        ", country='" + country + '\'' +
        ", state='" + state + '\'' +
        ", zipCode='" + zipCode + '\'' +
        ", email='" + email + '\'' +
        ", phone='" + phone + '\'' +
        ", callCenterPhone='" + callCenterPhone + '\'' +
        '}';
  }

}
