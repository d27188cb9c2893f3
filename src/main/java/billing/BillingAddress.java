/*
 * Holds a postal billing address as XML elements in the billing namespace, with no prefix of its
 * own. Instances come either from the static factory of, which copies an Address2 and two names
 * straight into the fields, or from the no-argument constructor followed by setters. Most setters
 * pass their value through a pattern check reached through Validator before storing it, so only
 * the setter path applies those patterns. firstName and lastName are never checked on either path.
 */
package billing;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

import signup.Address2;

public class BillingAddress extends BillingElement {

    /**
     * Each element sets only the namespace reference, so unlike the request classes these fields
     * are written without the memBillElem prefix.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String firstName;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String lastName;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String company;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine1;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine2;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String addressLine3;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String zipCode;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String city;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String state;

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String country;

    /**
     * Copies each address field from address and sets the two names, leaving company null. Fields
     * are assigned directly, so none of the setter patterns is applied. A null address fails with
     * NullPointerException at the first getter call.
     */
    public static BillingAddress of(
            Address2 address,
            String firstName,
            String lastName
    ) {
        BillingAddress result = new BillingAddress();
        result.addressLine1 = address.getAddressLine1();
        result.addressLine2 = address.getAddressLine2();
        result.addressLine3 = address.getAddressLine3();
        result.city = address.getCity();
        result.firstName = firstName;
        result.lastName = lastName;
        result.state = address.getState();
        result.zipCode = address.getZipCode();
        result.country = address.getCountry();
        return result;
    }

    /**
     * Country goes through requireMatch with NAME_MAX_128_PATTERN, and the value that call
     * returns, not the raw argument, is what gets stored.
     */
    public void setCountry(String value) throws PatternValidationException {
        this.country = requireMatch(value, NAME_MAX_128_PATTERN);
    }

    /**
     * @param firstName The firstName to set.
     */
    public void setFirstName(String firstName) {
        // Names are stored without any check, unlike the address setters.
        this.firstName = firstName;
    }

    /**
     * @param lastName The lastName to set.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @param value the state to set
     */
    public void setState(String value) throws PatternValidationException {
        // State and company share NAME_MAX_32_PATTERN with city, but they go through
        // matchIfPresent instead of requireMatch.
        this.state = matchIfPresent(value, NAME_MAX_32_PATTERN);
    }

    /**
     * @return the addressLine1
     */
    public String getAddressLine1() {
        return addressLine1;
    }


    /**
     * @param value the zipCode to set
     */
    public void setZipCode(String value) throws PatternValidationException {
        // Zip code is the only field checked against NAME_MAX_16_PATTERN.
        this.zipCode = requireMatch(value, NAME_MAX_16_PATTERN);
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @return the zipCode
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * @return the company
     */
    public String getCompany() {
        return company;
    }

    /**
     * @return the addressLine3
     */
    public String getAddressLine3() {
        return addressLine3;
    }

    /**
     * @return the country
     */
    public String getCountry() {
        return country;
    }

    /**
     * @return the addressLine2
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param value the addressLine1 to set
     */
    public void setAddressLine1(String value) throws PatternValidationException {
        // All three address lines share TEXT_MAX_128_PATTERN. If the check throws, the field keeps
        // its previous value, because the assignment never runs.
        this.addressLine1 = requireMatch(value, TEXT_MAX_128_PATTERN);
    }

    /**
     * @param value the addressLine2 to set
     */
    public void setAddressLine2(String value) throws PatternValidationException {
        this.addressLine2 = requireMatch(value, TEXT_MAX_128_PATTERN);
    }

    /**
     * @param value the addressLine3 to set
     */
    public void setAddressLine3(String value) throws PatternValidationException {
        this.addressLine3 = requireMatch(value, TEXT_MAX_128_PATTERN);
    }

    @Override
    public @NonNull String toString() {
        // Prints every field, with unset ones shown as null.
        return "BillingAddress [firstName=" + firstName + ", lastName=" + lastName + ", company=" + company
                + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", addressLine3=" + addressLine3
                + ", zipCode=" + zipCode + ", city=" + city + ", state=" + state + ", country=" + country + "]";
    }

    /**
     * @param value the city to set
     */
    public void setCity(String value) throws PatternValidationException {
        this.city = requireMatch(value, NAME_MAX_32_PATTERN);
    }

    /**
     * @param value the company to set
     */
    public void setCompany(String value) throws PatternValidationException {
        this.company = matchIfPresent(value, NAME_MAX_32_PATTERN);
    }
}
