/*
 * Holds error codes as implicitly static int constants in an annotation that is kept in class
 * files but not at runtime.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants with common error statuses.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ErrorFlag {
    /**
     * Zero means no error; current failure codes are negative, and -1 and -8 are not defined.
     */
    int ERROR_NONE = 0;
    @Deprecated
    int ERROR_LEGACY = 1;
    int ERROR_TIMEOUT = -2;
    int ERROR_REJECTED = -3;
    int ERROR_DENIED = -4;
    int ERROR_CONFLICT = -5;
    int ERROR_EXPIRED = -6;
    int ERROR_LIMIT = -7;
    int ERROR_FAILED = -9;
    int ERROR_UNKNOWN = -10;
    int ERROR_FATAL = -100;
}
