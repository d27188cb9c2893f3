package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class MemberStateEntry extends MemberDto {
    /**
     * These are keys that appear in state entries. UserStates compares them ignoring case, while
     * isDeactivated and isSuspended compare them exactly.
     */
    public static final String EMAIL_VALIDATED = "emailValidated";
    public static final String SUSPENDED = "suspended";
    public static final String ACTIVATED = "activated";
    public static final String ENROLLMENT = "enrollment";
    public static final String PASSWORD_STATUS = "passwordStatus";
    public static final String OUT_OF_CREDIT = "outOfCredit";
    /**
     * Both fields are optional, so key and value can be null after parsing.
     */
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private String key;
    @Element(required = false)
    @Namespace(prefix = MemberDto.NAMESPACE_PREFIX, reference = MemberDto.NAMESPACE_URI)
    private String value;

    private MemberStateEntry() {
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public @NonNull String toString() {
        return "Entry [key=" + key + ", value=" + value + "]";
    }
}
