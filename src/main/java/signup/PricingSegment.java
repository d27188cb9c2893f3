/*
 * Read-only pricing segment parsed from signup service XML; the XML reader creates it through the
 * private constructor and fills the five optional elements, which callers then read through
 * getters or log through toString.
 */
package signup;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Pricing segment returned by the signup service.
 */
public class PricingSegment extends SignupElement {
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String commercialName;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String description;
  /**
   * A boxed Long lets an absent element stay null rather than becoming zero; this class does not
   * fix the unit of the duration.
   */
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private Long minimumDuration;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String name;
  @Element(required = false)
  @Namespace(prefix = "signupElem", reference = "http://signup.dto.backend.example")
  private String particularTerms;

  // For marshaling
  @SuppressWarnings("unused")
  private PricingSegment() { }

  public String getCommercialName() {
    return commercialName;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns null when the service sent no minimumDuration element, so unboxing the result without
   * a check would throw NullPointerException.
   */
  public Long getMinimumDuration() {
    return minimumDuration;
  }

  public String getParticularTerms() {
    return particularTerms;
  }

  @Override
  @NonNull
  public String toString() {
    return "PricingSegment{"
        + "commercialName='" + commercialName + '\''
        + ", description='" + description + '\''
        + ", minimumDuration=" + minimumDuration
        + ", name='" + name + '\''
        + ", particularTerms='" + particularTerms + '\''
        + '}';
  }
}
