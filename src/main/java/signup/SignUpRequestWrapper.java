/*
 * Puts any ModelBase payload inside an arg0 element in the service facade namespace, which is how
 * the first argument of the signup call is written.
 */
package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Wraps the signup request as the first argument of the signup service call.
 */
final public class SignUpRequestWrapper extends SignupElement {

  /**
   * The NamespaceList declares the signupElem prefix on arg0, so the child elements of the
   * payload, which use that prefix, resolve against it.
   */
  @Element(name="arg0", required = false)
  @Namespace(prefix = "signup", reference = "http://signup.facade.services.backend.example/")
  @NamespaceList({@Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")})
  private ModelBase requestArgument;

  public SignUpRequestWrapper(ModelBase requestArgument) {
    this.requestArgument = requestArgument;
  }

  @NonNull
  @Override
  public String toString() {
    return "SignUpRequest" + " [requestArgument=" + requestArgument + "]";
  }
}
