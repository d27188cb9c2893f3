/*
 * Full account-creation payload: the constructor takes the mandatory parts (locale, account,
 * personal data, billing, consents, loyalty codes) plus a few optional ones and fixes several
 * fields to defaults. The setters then fill the remaining optional fields before the object is
 * serialized. The nested objects such as UserAccount, User and UserBilling validate their own
 * contents in their constructors, so this class only passes them through requireNonNull. Every
 * element is marked optional, so a null field is left out of the XML instead of failing
 * serialization.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;
import java.util.Locale;

import loyalty.LoyaltyProgramCode;
import loyalty.SpecificCode;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Data sent to the signup service to create a new account.
 */
public class SignUpRequest extends SignupElement {
  /**
   * data = false writes the name as plain escaped text rather than a CDATA section; it is set only
   * through setOrganizationName, so it stays null unless a caller sets it.
   */
  @Element(required = false,data = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String organizationName;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Locale userLocale;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private UserAccount userAccount;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private User userInformation;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private DriverLicense userDriverLicense;
  /**
   * Boxed Booleans allow three states: true, false, and null, which means the element is not sent;
   * this one is null after construction and has no setter.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean userLicensedElsewhereInThePast3Years;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private UserBilling userBilling;
  /**
   * The constructor does not set this field; it stays null, and is omitted, until setDrivingPlan
   * is called.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private DrivingPlan drivingPlan;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private DeliveryMethod accessCardRetrieval;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean termsAndConditionsAcceptance;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean eConsent;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean contactMeByPost;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean contactMeBySms;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean contactMeByEmail;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean sharePersonalData;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Boolean receiveSMS;
  /**
   * Each list entry is written as a prefElem:LoyaltyProgramCode element; the NamespaceList
   * declares the prefElem prefix on the list element itself, so the entries can use a namespace
   * different from the enclosing signupElem one.
   */
  @ElementList(required = false, entry = "prefElem:LoyaltyProgramCode")
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  @NamespaceList({
      @Namespace(prefix = "prefElem",
          reference = "http://pref.personalspace.dto.backend.example")})
  private ArrayList<LoyaltyProgramCode> loyaltyProgramCodes;
  /**
   * Same layout as loyaltyProgramCodes, but the constructor accepts null here, and in that case no
   * SpecificCode list is written.
   */
  @ElementList(required = false, entry = "prefElem:SpecificCode")
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  @NamespaceList({
      @Namespace(prefix = "prefElem",
          reference = "http://pref.personalspace.dto.backend.example")})
  private ArrayList<SpecificCode> specificCodes;
  /**
   * Set to null in the constructor, and no method here assigns it.
   */
  @Element(required = false,data = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String businessAccountIdentifier;

  @Element(required = false,data = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String accountType;
  /**
   * Filled only through setEntryDevicePickupOption; null by default.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private EntryDeviceType entryDevicePickupOption;

  /**
   * Throws PatternValidationException if a required argument is rejected; userDriverLicense,
   * specificCodes and accountType are stored without checks and may be null.
   */
  public SignUpRequest(Locale userLocale, UserAccount userAccount,
      User userInformation, DriverLicense userDriverLicense, UserBilling userBilling,
      Boolean termsAndConditionsAcceptance, Boolean contactMeBySms, Boolean contactMeByEmail, ArrayList<LoyaltyProgramCode> loyaltyProgramCodes,ArrayList<SpecificCode> specificCodes,String accountType) throws
      PatternValidationException {

    this.userLocale = requireNonNull(userLocale);
    this.userAccount = requireNonNull(userAccount);
    this.userInformation = requireNonNull(userInformation);
    this.userDriverLicense = userDriverLicense;
    this.userLicensedElsewhereInThePast3Years = null;
    this.userBilling = requireNonNull(userBilling);
    // Access card delivery defaults to mail; a caller that wants another method must call
    // setAccessCardRetrieval after construction.
    this.accessCardRetrieval = DeliveryMethod.mail;
    this.termsAndConditionsAcceptance = requireNonNull(termsAndConditionsAcceptance);
    // eConsent and contactMeByPost start null and no method here sets them, so these elements are
    // left out of the request.
    this.eConsent = null;
    this.contactMeByPost = null;
    this.contactMeBySms = requireNonNull(contactMeBySms);
    this.contactMeByEmail = requireNonNull(contactMeByEmail);
    // Unlike specificCodes, which is stored directly, the loyalty code list goes through
    // requireNonNull.
    this.loyaltyProgramCodes = requireNonNull(loyaltyProgramCodes);
    this.specificCodes = specificCodes;
    this.businessAccountIdentifier = null;
    this.accountType = accountType;
  }

  /**
   * Replaces the mail default set by the constructor; passing null stores null and drops the
   * element.
   */
  public void setAccessCardRetrieval(DeliveryMethod accessCardRetrieval) {
    this.accessCardRetrieval = accessCardRetrieval;
  }

  public void setDrivingPlan(DrivingPlan drivingPlan) {
    this.drivingPlan = drivingPlan;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public void setEntryDevicePickupOption(EntryDeviceType entryDevicePickupOption) {
    this.entryDevicePickupOption = entryDevicePickupOption;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  /**
   * receiveSMS is separate from contactMeBySms: the constructor requires contactMeBySms, while
   * this field stays null unless it is set here.
   */
  public void setReceiveSMS(Boolean receiveSMS) {
    this.receiveSMS = receiveSMS;
  }

  public void setSharePersonalData(Boolean sharePersonalData) {
    this.sharePersonalData = sharePersonalData;
  }

  @Override
  @NonNull
  public String toString() {
    // Nested objects print through their own toString, so the UserAccount part shows the password
    // masked.
    return "SignUpRequest" + " [organizationName=" + organizationName + ", userLocale="
        + userLocale + ", userAccount=" + userAccount + ", userInformation=" + userInformation
        + ", userDriverLicense=" + userDriverLicense + ", userLicensedElsewhereInThePast3Years="
        + userLicensedElsewhereInThePast3Years + ", userBilling=" + userBilling + ", drivingPlan="
        + drivingPlan + ", accessCardRetrieval=" + accessCardRetrieval
        + ", termsAndConditionsAcceptance=" + termsAndConditionsAcceptance + ", eConsent="
        + eConsent + ", contactMeByPost=" + contactMeByPost + ", contactMeBySms=" + contactMeBySms
        + ", contactMeByEmail=" + contactMeByEmail + ", sharePersonalData=" + sharePersonalData
        + ", receiveSMS=" + receiveSMS + ", loyaltyProgramCodes=" + loyaltyProgramCodes
        + ", specificCodes="+ specificCodes + ", businessAccountIdentifier=" + businessAccountIdentifier
        + ", entryDevicePickupOption=" + entryDevicePickupOption + "]";
  }
}
