/*
 * Carries a billing address in two directions. Simple fills it from XML through the private
 * constructor, and fromAddress copies all ten fields from the billing package's own BillingAddress
 * so the address can be serialized into a request. Every field is an optional string element in
 * the shared namespace, so fields left null are left out when the object is written.
 * PaymentMethod.fromPaymentMethod builds one of these for each payment method it converts.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class BillingAddress extends RentalElement {

    /**
     * Names and company sit beside the address fields here, because this object describes who pays
     * as well as where.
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
     * The constructor is private, so outside code goes through fromAddress; Simple still reaches
     * it reflectively when parsing.
     */
    private BillingAddress() { /* for Simple */}

    /**
     * Copies field by field with no validation or trimming, so a null in the source stays null
     * here and its element is omitted. The parameter is dereferenced at once, so callers must pass
     * a non-null address. The fully qualified type keeps the billing package class apart from this
     * one, which shares its simple name.
     */
    public static BillingAddress fromAddress(final billing.BillingAddress billingAddress) {

        BillingAddress myBillingAddress = new BillingAddress();
        myBillingAddress.addressLine1 = billingAddress.getAddressLine1();
        myBillingAddress.addressLine2 = billingAddress.getAddressLine2();
        myBillingAddress.addressLine3 = billingAddress.getAddressLine3();
        myBillingAddress.city = billingAddress.getCity();
        myBillingAddress.company = billingAddress.getCompany();
        myBillingAddress.firstName = billingAddress.getFirstName();
        myBillingAddress.lastName = billingAddress.getLastName();
        myBillingAddress.state = billingAddress.getState();
        myBillingAddress.zipCode = billingAddress.getZipCode();
        myBillingAddress.country = billingAddress.getCountry();

        return myBillingAddress;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCompany() {
        return company;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCountry() {
        return country;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getLastName() {
        return lastName;
    }

    public String getState() {
        return state;
    }

    public String getFirstName() {
        return firstName;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes names and company, so logging this object writes the full billing details as
        // plain text.
        return "BillingAddress [firstName=" + firstName + ", lastName=" + lastName + ", company=" + company
                + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", addressLine3="
                + addressLine3 + ", zipCode=" + zipCode + ", city=" + city + ", state=" + state + ", country="
                + country + "]";
    }
}
