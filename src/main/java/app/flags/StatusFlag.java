package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants with common status values.
 */
@Retention(RetentionPolicy.CLASS)
public @interface StatusFlag {
    /**
     * Annotation members are implicitly public static final, so these act as plain int constants.
     */
    int STATUS_IDLE = 0;
    int STATUS_BUSY = 1;
}
