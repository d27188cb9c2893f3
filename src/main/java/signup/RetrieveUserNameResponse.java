package signup;

import androidx.annotation.NonNull;

/**
 * Response to a user name retrieval request.
 */
public class RetrieveUserNameResponse extends SignupElement {

  /**
   * No elements are mapped, so unmarshalling needs only this constructor.
   */
  @SuppressWarnings("unused")
  private RetrieveUserNameResponse() { }

  @Override
  @NonNull
  public String toString() {
    return "RetrieveUserNameResponse";
  }
}
