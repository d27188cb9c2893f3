/*
 * Holds priority codes whose values rise from 0 to 3 as urgency increases, so they compare
 * numerically.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains most common priority flags.
 */
@Retention(RetentionPolicy.CLASS)
public @interface PriorityFlag {
    int PRIORITY_LOW = 0;
    int PRIORITY_NORMAL = 1;
    int PRIORITY_HIGH = 2;
    int PRIORITY_URGENT = 3;
}
