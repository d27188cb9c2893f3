/*
 * Holds the session details returned for a user, read by Simple XML from optional elements in the
 * member namespace. Member states arrive as a loose list of key-value MemberStateEntry items, and
 * two kinds of reader sit over that list. isDeactivated and isSuspended scan it with exact string
 * matches. The inner UserStates view, reached through getStateView, scans it again on each call
 * and turns values into Boolean or enum results ignoring case. Because the view reads the live
 * list, it reflects whatever states holds at call time, including after deserialization fills the
 * field.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

import signup.UserFullName;

public class UserSessionInformation extends MemberDto {
    /**
     * The extra namespace list binds the signupElem prefix, so names using it resolve while this
     * element is read or written.
     */
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    @NamespaceList({@Namespace(prefix = "signupElem", reference = "http://signup.dto.vendor.example")})
    private UserFullName userFullName;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private String userId;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private DriverType userStatus;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private Locale locale;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private TimeZone timezone;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private String organizationName;
    /**
     * Entries are named memberElem:Entry. The list stays null when the reply has no states, and
     * both the direct checks and the view treat that as no information.
     */
    @ElementList(required = false, entry = MemberDto.NAMESPACE_PREFIX + ":Entry")
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private ArrayList<MemberStateEntry> states;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private ModelBase.RenterType drivingPlanType;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private String drivingPlanName;
    @ElementList(required = false, entry = "member:string")
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private ArrayList<String> pendingBARegistrations;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private YesNoPending smsStatus;
    /**
     * Created with the object and bound to it as a non-static inner instance, so it needs no
     * refresh after Simple XML sets states.
     */
    private UserStates stateView = new UserStates();

    /**
     * This public no-arg constructor also serves Simple XML when it creates the object during
     * parsing.
     */
    public UserSessionInformation() {
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    public DriverType getUserStatus() {
        return userStatus;
    }

    /**
     * Return if account was deactivated
     */
    public boolean isDeactivated() {
        // A missing list means no deactivation is recorded, so the result is false rather than an
        // error.
        if (states == null) {
            return false;
        }

        // Key and value compare with exact case, and the first match wins. So a value of "FALSE"
        // is not deactivated here, while UserStates.isActivated reads it as FALSE.
        for (MemberStateEntry entry : states) {
            if (entry.getKey().equals(MemberStateEntry.ACTIVATED) && entry.getValue().equals("false")) {
                return true;
            }
        }

        // Reached when no entry is exactly activated=false, including when activated is present
        // with some other value.
        return false;
    }

    /**
     * @return true if the account has been suspended
     */
    public boolean isSuspended() {
        // As in isDeactivated, a missing states list gives false.
        if (states == null) {
            return false;
        }

        // This is an exact-case match on suspended=true. So "True" gives false here, while
        // UserStates.isSuspended returns TRUE.
        for (MemberStateEntry entry : states) {
            if (entry.getKey().equals(MemberStateEntry.SUSPENDED) && entry.getValue().equals("true")) {
                return true;
            }
        }

        return false;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the drivingPlanName
     */
    public String getDrivingPlanName() {
        return drivingPlanName;
    }

    /**
     * @return the drivingPlanType
     */
    public ModelBase.RenterType getDrivingPlanType() {
        return drivingPlanType;
    }

    /**
     * @return the organizationName
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * @return the locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * @return the pendingBARegistrations
     */
    public ArrayList<String> getPendingBARegistrations() {
        return pendingBARegistrations;
    }

    /**
     * @return the smsStatus
     */
    public YesNoPending getSmsStatus() {
        return smsStatus;
    }

    /**
     * @return the states
     */
    public ArrayList<MemberStateEntry> getStates() {
        return states;
    }

    public UserStates getStateView() {
        // Returns the same UserStates instance every time; its values are computed on each getter
        // call and not cached.
        return stateView;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public @NonNull String toString() {
        // Calls the view's toString, which runs a state lookup six times, once per typed getter.
        return "UserSessionInformation [userFullName=" + userFullName + ", userId=" + userId + ", userStatus=" + userStatus
                + ", locale=" + locale + ", timezone=" + formatTimeZone(timezone) + ", organizationName=" + organizationName
                + ", states=" + states + ", states(structured)=" + getStateView() + ", drivingPlanName=" + drivingPlanName
                + ", drivingPlanType=" + drivingPlanType + ", pendingBARegistrations=" + pendingBARegistrations + ", smsStatus="
                + smsStatus + "]";
    }

    /**
     * @return the timezone
     */
    public TimeZone getTimezone() {
        return timezone;
    }

    /**
     * @return the userFullName
     */
    public UserFullName getUserFullName() {
        return userFullName;
    }

    /**
     * A typed view of the unstructured/untyped map of member's states.
     */
    public class UserStates implements Serializable {
        private static final long serialVersionUID = 3817504781825703678L;

        /**
         * Finds the first entry whose key matches stateName ignoring case and decides from that
         * entry alone. True or false in any case give TRUE or FALSE, while any other value, null
         * included, gives null without checking later entries. For example, with activated=yes
         * followed by Activated=false, isActivated returns null. No match, or no list, also gives
         * null, so callers must tell null apart from FALSE.
         */
        private Boolean findBoolean(String stateName) {
            if (getStates() == null) {
                return null;
            }

            for (MemberStateEntry entry : getStates()) {
                // stateName is the receiver, so an entry with a null key is skipped instead of
                // throwing.
                if (stateName.equalsIgnoreCase(entry.getKey())) {
                    if ("true".equalsIgnoreCase(entry.getValue())) {
                        return Boolean.TRUE;
                    }
                    if ("false".equalsIgnoreCase(entry.getValue())) {
                        return Boolean.FALSE;
                    }
                    return null;
                }
            }

            return null;
        }

        /**
         * As in findBoolean, the first key matched ignoring case decides, but its value must spell
         * an enum constant exactly, because Enum.valueOf is case-sensitive. For example,
         * passwordStatus=OK gives PasswordStatus.OK, while ok or an unknown word gives null.
         */
        private <E extends Enum<E>> E findEnum(Class<E> enumType, String stateName) {
            if (getStates() == null) {
                return null;
            }

            for (MemberStateEntry entry : getStates()) {
                if (stateName.equalsIgnoreCase(entry.getKey())) {
                    if (entry.getValue() == null) {
                        return null;
                    }

                    // Enum.valueOf throws IllegalArgumentException for a name the enum lacks;
                    // catching it turns an unexpected server value into null instead of an error
                    // for the caller.
                    try {
                        return Enum.valueOf(enumType, entry.getValue());
                    } catch (Exception e) {
                        // value not known to this enum
                        return null;
                    }
                }
            }

            return null;
        }

        /**
         * @return the outOfCredit
         */
        public Boolean isOutOfCredit() {
            // Null when outOfCredit is absent or its value is neither true nor false in any case.
            return findBoolean(MemberStateEntry.OUT_OF_CREDIT);
        }

        /**
         * @return the passwordStatus
         */
        public PasswordStatus getPasswordStatus() {
            return findEnum(PasswordStatus.class, MemberStateEntry.PASSWORD_STATUS);
        }

        /**
         * @return the enrollmentStatus
         */
        public EnrollmentStatus getEnrollment() {
            return findEnum(EnrollmentStatus.class, MemberStateEntry.ENROLLMENT);
        }

        /**
         * @return the activated
         */
        public Boolean isActivated() {
            return findBoolean(MemberStateEntry.ACTIVATED);
        }

        /**
         * @return the suspended
         */
        public Boolean isSuspended() {
            return findBoolean(MemberStateEntry.SUSPENDED);
        }

        /**
         * @return the emailValidated
         */
        public Boolean isEmailValidated() {
            return findBoolean(MemberStateEntry.EMAIL_VALIDATED);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public @NonNull String toString() {
            return "States [isActivated()=" + isActivated() + ", isSuspended()=" + isSuspended() + ", isEmailValidated()="
                    + isEmailValidated() + ", isOutOfCredit()=" + isOutOfCredit() + ", getPasswordStatus()=" + getPasswordStatus()
                    + ", getEnrollment()=" + getEnrollment() + "]";
        }
    }

    /**
     * Enums (used in the structured state-view)
     */
    public enum PasswordStatus {
        /**
         * These constant names must match the state values exactly for findEnum to map them.
         */
        TEMPORARY,
        OK
    }

    public enum EnrollmentStatus {
        ALL_INFORMATION_PROVIDED,
        MISSING_INFORMATION
    }
}
