package signup;

import androidx.annotation.NonNull;

/**
 * Response to a password reset request.
 */
public class ResetPasswordResponse extends SignupElement {

  /**
   * Has no fields, so the reply itself is its whole content.
   */
  @SuppressWarnings("unused")
  private ResetPasswordResponse() { }

  @Override
  @NonNull
  public String toString() {
    return "ResetPasswordResponse";
  }
}
