package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Written in the signup namespace. Values passed to the public constructor or setters go through
 * requireMatch and may throw PatternValidationException. Values read from XML skip these checks.
 */
public class Address2 extends SignupElement {

    /**
     * Street name and number
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String addressLine1;

    /**
     * Additional details of address
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String addressLine2;

    /**
     * Additional details of address
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String addressLine3;

    /**
     * Zip code or postal code
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String zipCode;

    /**
     * Name of the city user resides in
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String city;

    /**
     * Name of the state user resides in
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String state;

    /**
     * Country of residence
     */
    @Element(required = false)
    @Namespace(reference = namespaceUri)
    private String country;

    /**
     * Used by Simple XML when reading. It fills the fields directly, so no pattern check runs.
     */
    @SuppressWarnings("unused")
    private Address2() {
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) throws PatternValidationException {
        // Uses the same pattern as the constructor. Change both together, or the two paths accept
        // different input.
        this.addressLine1 = requireMatch(addressLine1, TEXT_MAX_128_PATTERN);
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) throws PatternValidationException {
        this.addressLine2 = requireMatch(addressLine2, TEXT_MAX_128_PATTERN);
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) throws PatternValidationException {
        this.addressLine3 = requireMatch(addressLine3, TEXT_MAX_128_PATTERN);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) throws PatternValidationException {
        // City and state share NAME_MAX_32_PATTERN, both here and in the constructor.
        this.city = requireMatch(city, NAME_MAX_32_PATTERN);
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) throws PatternValidationException {
        // Zip code gets NAME_MAX_16_PATTERN, narrower than the one used for city and state.
        this.zipCode = requireMatch(zipCode, NAME_MAX_16_PATTERN);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) throws PatternValidationException {
        this.state = requireMatch(state, NAME_MAX_32_PATTERN);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) throws PatternValidationException {
        this.country = requireMatch(country, NAME_MAX_128_PATTERN);
    }

    /**
     * @param addressLine1 Used in {@link #getAddressLine1()}
     * @param addressLine2 Used in {@link #getAddressLine2()}
     * @param addressLine3 Used in {@link #getAddressLine3()}
     * @param zipCode      Used in {@link #getZipCode()}
     * @param city         Used in {@link #getCity()}
     * @param state        Used in {@link #getState()}
     * @param country      Used in {@link #getCountry()}
     * @throws PatternValidationException if argument value doesn't match pattern
     */
    public Address2(
            String addressLine1, String addressLine2, String addressLine3,
            String zipCode, String city, String state, String country
    ) throws PatternValidationException {

        // Checks run in field order and the first mismatch throws, so no partly built instance is
        // returned.
        this.addressLine1 = requireMatch(addressLine1, TEXT_MAX_128_PATTERN);
        this.addressLine2 = requireMatch(addressLine2, TEXT_MAX_128_PATTERN);
        this.addressLine3 = requireMatch(addressLine3, TEXT_MAX_128_PATTERN);
        this.zipCode = requireMatch(zipCode, NAME_MAX_16_PATTERN);
        this.city = requireMatch(city, NAME_MAX_32_PATTERN);
        this.state = requireMatch(state, NAME_MAX_32_PATTERN);
        this.country = requireMatch(country, NAME_MAX_128_PATTERN);
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenation prints null for unset fields, so every field always appears.
        return "Address [" +
                "addressLine1=" + addressLine1 +
                ", addressLine2=" + addressLine2 +
                ", addressLine3=" + addressLine3 +
                ", zipCode=" + zipCode +
                ", city=" + city +
                ", state=" + state +
                ", country=" + country +
                "]";
    }
}
