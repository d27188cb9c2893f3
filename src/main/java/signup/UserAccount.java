/*
 * Login and password pair; the constructor validates the login against NAME_MAX_64_PATTERN and the
 * password against TEXT_MAX_32_PATTERN, and no method changes them afterwards.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Login and password of the account being created.
 */
public class UserAccount extends SignupElement {

  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String login;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String password;

  public UserAccount(String login, String password) throws PatternValidationException {
    this.login = requireMatch(login, Validator.NAME_MAX_64_PATTERN);
    this.password = requireMatch(password, Validator.TEXT_MAX_32_PATTERN);
  }

  public String getLogin() {
    return login;
  }

  public String getPassword() {
    return password;
  }

  @Override
  @NonNull
  public String toString() {
    // Prints **** in place of a non-null password and the literal null otherwise;
    // SignUpRequest.toString includes this text, so logging the request does not show the
    // password.
    return "UserAccount" + " [login=" + login + ", password=" + (password == null ? null : "****") + "]";
  }
}
