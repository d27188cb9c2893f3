/*
 * Deprecated method annotation holding string values; it is kept in class files but cannot be read
 * through runtime reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTag {
    String [] value();
}
