/*
 * Response with no fields; the private constructor lets the XML reader instantiate it when parsing
 * the reply.
 */
package signup;

import androidx.annotation.NonNull;

/**
 * Response to a signup request.
 */
public class SignUpResponse extends SignupElement {

  @SuppressWarnings("unused")
  private SignUpResponse() {}

  @Override
  @NonNull
  public String toString() {
    return "SignUpResponse";
  }
}
