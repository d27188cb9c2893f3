/*
 * Name block of a signup user, built either empty and filled through setters or in one step from a
 * first and last name. First and last names are checked against NAME_MAX_32_PATTERN and the
 * nickname against NAME_MAX_64_PATTERN; each failing check throws PatternValidationException
 * before the field is assigned.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * First name, last name and nickname of the user signing up.
 */
public class UserFullName extends SignupElement {
  /**
   * Nickname used by the two-argument constructor, which takes no nickname from the caller.
   */
  private static final String DEFAULT_NICKNAME = "nickname";
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String firstName;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String lastName;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String nickName;

  /**
   * Leaves all three fields null; any field that is not set later is left out of the XML.
   */
  public UserFullName() {
 }

  public void setFirstName(String firstName) throws PatternValidationException {
    this.firstName = requireMatch(firstName,Validator.NAME_MAX_32_PATTERN);
  }

  public void setLastName(String lastName) throws PatternValidationException {
    this.lastName = requireMatch(lastName,Validator.NAME_MAX_32_PATTERN);
  }

  public void setNickName(String nickName) throws PatternValidationException {
    this.nickName = requireMatch(nickName,Validator.NAME_MAX_64_PATTERN);
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() { return firstName; }

  @Override
  @NonNull
  public String toString() {
    return "UserFullName" + " [firstName=" + firstName + ", lastName=" + lastName + ", nickName=" + nickName +
        "]";
  }

  /**
   * Even the fixed DEFAULT_NICKNAME goes through requireMatch, so this constructor follows the
   * same validation path as setNickName.
   */
  public UserFullName(String firstName, String lastName) throws PatternValidationException {
    this.firstName = requireMatch(firstName, Validator.NAME_MAX_32_PATTERN);
    this.lastName = requireMatch(lastName, Validator.NAME_MAX_32_PATTERN);
    this.nickName = requireMatch(DEFAULT_NICKNAME, Validator.NAME_MAX_64_PATTERN);
  }
}
