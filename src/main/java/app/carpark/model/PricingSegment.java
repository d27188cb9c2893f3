package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/***
 * Pricing segment details.
 */
public class PricingSegment extends RentalElement {
	/**
	 * All elements are optional. A missing one leaves its field null, and toString then prints
	 * null inside the quotes.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String commercialName;      // segment commercial name
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String description;         // segment description
	/**
	 * Boxed Long, so an absent duration stays null rather than reading as zero.
	 */
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private Long minimumDuration;       // the minimum duration
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String name;                // the segment technical name
	@Element(required = false)
	@Namespace(prefix = "xmlElem", reference = "http://xmlRpcServices.talsanex.com")
	private String particularTerms;     // particular terms

	/**
	 * Private, so only the XML framework creates segments. There are no setters, so fields change
	 * only when the object is read from XML.
	 */
	private PricingSegment() {
	}

	/**
	 * Get the commercial name.
	 *
	 * @return the commercial name
	 */
	public String getCommercialName() {
		return commercialName;
	}

	/**
	 * Get the segment technical name.
	 *
	 * @return the segment technical name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Get the minimum duration.
	 *
	 * @return the minimum duration
	 */
	public Long getMinimumDuration() {
		return minimumDuration;
	}

	/**
	 * Get the particular terms.
	 *
	 * @return the particular terms
	 */
	public String getParticularTerms() {
		return particularTerms;
	}

	@Override
	@NonNull
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PricingSegment{");
		sb.append("commercialName='").append(commercialName).append('\'');
		sb.append(", description='").append(description).append('\'');
		sb.append(", minimumDuration=").append(minimumDuration);
		sb.append(", name='").append(name).append('\'');
		sb.append(", particularTerms='").append(particularTerms).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
