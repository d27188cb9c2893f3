package signup;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Details of the user's driver license
 */
public class DriverLicense extends SignupElement {

    /**
     * Full name as on the driver's license document
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String fullName;

    /**
     * The number written on the driver's license document
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String driverLicenseNumber;

    /**
     * Country where driver's license is held
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String driverLicenseCountry;

    /**
     * State where driver's license is held
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String driverLicenseState;

    /**
     * City where driver's license is held The name is optional, validation does not apply
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String driverLicenseCity;

    /**
     * Zip Code where driver's license is held The name is optional, validation does not apply
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private String driverLicenseZipCode;

    /**
     * The date when driver's license was issued
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Calendar driverLicenseIssueDate;

    /**
     * The date when driver's license expires
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Calendar driverLicenseExpirationDate;

    /**
     * Indicates if the driver's license does not expire
     */
    @Element(required = false)
    @Namespace(prefix = signupElementName, reference = namespaceUri)
    private Boolean driverLicenseDoesNotExpire;

    /**
     * Used by Simple XML when reading. Fields are filled directly, so no pattern or null check
     * runs, and driverLicenseDoesNotExpire may stay null.
     */
    @SuppressWarnings("unused")
    private DriverLicense() {
    }

    /**
     * The number written on the driver's license document {@link #getDriverLicenseNumber()}
     */
    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    /**
     * Country where driver's license is held
     */
    public String getDriverLicenseCountry() {
        return driverLicenseCountry;
    }

    /**
     * State where driver's license is held
     */
    public String getDriverLicenseState() {
        return driverLicenseState;
    }

    /**
     * The date when driver's license was issued {@link #setDriverLicenseIssueDate(Calendar)}
     */
    public Calendar getDriverLicenseIssueDate() {
        // Returns the stored Calendar itself, so changing it changes this license.
        return driverLicenseIssueDate;
    }

    /**
     * The Calendar is stored by reference, so later changes made by the caller show through here.
     */
    public void setDriverLicenseIssueDate(Calendar value) {
        driverLicenseIssueDate = value;
    }

    /**
     * The date when driver's license expires {@link #setDriverLicenseExpirationDate(Calendar)}
     */
    public Calendar getDriverLicenseExpirationDate() {
        return driverLicenseExpirationDate;
    }

    /**
     * Stored as given. Nothing here relates it to the issue date or to driverLicenseDoesNotExpire.
     */
    public void setDriverLicenseExpirationDate(Calendar value) {
        driverLicenseExpirationDate = value;
    }

    /**
     * Indicates if the driver's license does not expire
     */
    public Boolean getDriverLicenseDoesNotExpire() {
        // Boxed, so it can be null on an instance read from XML. Only the public constructor
        // checks it with requireNonNull.
        return driverLicenseDoesNotExpire;
    }

    /**
     * @param fullName Used in {@link #fullName}
     * @param driverLicenseNumber Used in {@link #getDriverLicenseNumber()}
     * @param driverLicenseCountry Used in {@link #getDriverLicenseCountry()}
     * @param driverLicenseState Used in {@link #getDriverLicenseState()}
     * @param driverLicenseDoesNotExpire {@link #getDriverLicenseDoesNotExpire()}
     * @throws PatternValidationException if argument value doesn't match pattern
     */
    public DriverLicense(
            String fullName, String driverLicenseNumber, String driverLicenseCountry,
            String driverLicenseState, Boolean driverLicenseDoesNotExpire
    ) throws PatternValidationException {

        // Full name gets the 64 pattern; number, country and state share the 32 one. The first
        // failing check throws and no instance is returned.
        this.fullName = requireMatch(fullName, NAME_MAX_64_PATTERN);
        this.driverLicenseNumber = requireMatch(driverLicenseNumber, NAME_MAX_32_PATTERN);
        this.driverLicenseCountry = requireMatch(driverLicenseCountry, NAME_MAX_32_PATTERN);
        this.driverLicenseState = requireMatch(driverLicenseState, NAME_MAX_32_PATTERN);
        // City and zip code have no parameter here, so this constructor always leaves them null.
        this.driverLicenseCity = null;
        this.driverLicenseZipCode = null;
        // Unlike the text fields, this value is only checked for null, not matched against a
        // pattern.
        this.driverLicenseDoesNotExpire = requireNonNull(driverLicenseDoesNotExpire);
    }

    @NonNull
    @Override
    public String toString() {
        // Only the two dates go through formatCalendar. Other fields are concatenated as they are,
        // and nulls print as null.
        return "DriverLicense [" +
                "fullName=" + fullName +
                ", driverLicenseNumber=" + driverLicenseNumber +
                ", driverLicenseCountry=" + driverLicenseCountry +
                ", driverLicenseState=" + driverLicenseState +
                ", driverLicenseCity=" + driverLicenseCity +
                ", driverLicenseZipCode=" + driverLicenseZipCode +
                ", driverLicenseIssueDate=" + formatCalendar(driverLicenseIssueDate) +
                ", driverLicenseExpirationDate=" + formatCalendar(driverLicenseExpirationDate) +
                ", driverLicenseDoesNotExpire=" + driverLicenseDoesNotExpire +
                "]";
    }
}
