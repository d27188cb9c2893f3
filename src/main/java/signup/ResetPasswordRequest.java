/*
 * Outgoing request that carries only a user name; the constructor validates the name before
 * storing it, so any instance built in code holds a name accepted by NAME_MAX_64_PATTERN.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request to reset the password of a user.
 */
public class ResetPasswordRequest extends SignupElement {

  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String userName;

  /**
   * When requireMatch rejects the name, this throws PatternValidationException and no object is
   * built; there is no setter, so the value cannot change later.
   */
  public ResetPasswordRequest(String userName) throws PatternValidationException {
    this.userName = requireMatch(userName, Validator.NAME_MAX_64_PATTERN);
  }

  public String getUserName() {
    return userName;
  }

  @Override
  @NonNull
  public String toString() {
    return "ResetPasswordRequest [userName=" + userName + "]";
  }
}
