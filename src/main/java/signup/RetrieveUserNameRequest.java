/*
 * Outgoing request that carries one e-mail address, validated once against EMAIL_PATTERN in the
 * constructor; with no getter or setter, the field is only read when the object is serialized or
 * printed.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request to retrieve the user name linked to an e-mail address.
 */
public class RetrieveUserNameRequest extends SignupElement {
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String emailAddress;

  /**
   * A rejected address surfaces as PatternValidationException, so no instance exists with that
   * address.
   */
  public RetrieveUserNameRequest(String emailAddress) throws PatternValidationException {
    this.emailAddress = requireMatch(emailAddress, Validator.EMAIL_PATTERN);
  }

  @Override
  @NonNull
  public String toString() {
    return "RetrieveUserNameRequest [emailAddress=" + emailAddress + "]";
  }
}
