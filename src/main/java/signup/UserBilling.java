/*
 * Billing data for a signup: the constructor requires an address and sets both codes through the
 * same requireMatch check the setters use. The two setters later replace those codes with user
 * input checked against TEXT_MAX_32_PATTERN.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Billing information of the user signing up.
 */
public class UserBilling extends SignupElement {
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Address2 billingAddress;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String giftCertificate;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String promotionalCode;

  /**
   * Throws PatternValidationException if the address or either default code fails its check;
   * callers then set real codes through the setters.
   */
  public UserBilling(Address2 billingAddress) throws PatternValidationException {
    this.billingAddress = requireNonNull(billingAddress);
    this.giftCertificate = requireMatch("", Validator.TEXT_MAX_32_PATTERN);
    this.promotionalCode = requireMatch("", Validator.TEXT_MAX_32_PATTERN);
  }

  /**
   * If requireMatch throws, the assignment is skipped and the previous code stays.
   */
  public void setGiftCertificate(String giftCertificate) throws PatternValidationException {
    this.giftCertificate = requireMatch(giftCertificate,Validator.TEXT_MAX_32_PATTERN);
  }

  public void setPromotionalCode(String promotionalCode) throws PatternValidationException {
    this.promotionalCode = requireMatch(promotionalCode,Validator.TEXT_MAX_32_PATTERN);
  }

  @Override
  @NonNull
  public String toString() {
    return "UserBilling" + " [billingAddress=" + billingAddress + ", giftCertificate="
        + giftCertificate + ", promotionalCode=" + promotionalCode + "]";
  }
}
