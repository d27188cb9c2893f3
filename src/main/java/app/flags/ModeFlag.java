/*
 * Holds mode codes as int constants; they are declared out of numeric order, and 7 to 9 are not
 * defined.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains most common abstract mode flags.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ModeFlag {
    int MODE_FOUR = 4;
    int MODE_FIVE = 5;
    int MODE_SIX = 6;
    int MODE_ZERO = 0;
    @Deprecated
    int MODE_LEGACY = 10;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_ELEVEN = 11;
    int MODE_THREE = 3;
}
