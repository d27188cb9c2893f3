/*
 * Read-only name/value pair filled from signup service XML; the reader builds it through the
 * private constructor and fills both fields, which the getters and toString then expose.
 */
package signup;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Name/value property of a payment provider subscription.
 */
public class PaymentProviderSubscriptionProperty extends SignupElement {
  /**
   * Declares its namespace reference without a prefix, unlike the other signup classes; either
   * element may be missing, which leaves its field null.
   */
  @Element(required = false)
  @Namespace(reference = "http://signup.dto.backend.example")
  private String value;
  @Element(required = false)
  @Namespace(reference = "http://signup.dto.backend.example")
  private String name;

  // For marshaling
  @SuppressWarnings("unused")
  private PaymentProviderSubscriptionProperty() { }

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }

  @Override
  @NonNull
  public String toString() {
    return "PaymentProviderSubscriptionProperty [name=" + name + ", value=" + value + "]";
  }
}
