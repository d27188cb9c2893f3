/*
 * Holds a member's first and last name, account identifier and account type, read from XML
 * elements in the booking member namespace; only the two names have getters.
 */
package app.booking.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class MemberLight extends BookingMemberBase {

    /**
     * Every element is optional, so a missing element leaves its field null, and toString prints
     * that as null.
     */
    @Element(name = "firstName", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String firstName;

    @Element(name = "lastName", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String lastName;

    @Element(name = "accountIdentifier", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String accountIdentifier;

    @Element(name = "accountType", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String accountType;

    /**
     * Private, so no other class can create an instance with new.
     */
    private MemberLight() {
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    @NonNull
    @Override
    public String toString() {
        return "MemberLight [firstName=" + firstName + ", lastName=" + lastName + ", accountIdentifier="
                + accountIdentifier + ", accountType=" + accountType + "]";
    }
}
