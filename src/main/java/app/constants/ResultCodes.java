/*
 * Integer result codes 0, -1 and -2, kept in source only.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodes {
    int ZERO = 0;
    int MINUS_ONE = -1;
    int MINUS_TWO = -2;
}
