/*
 * Method annotation with an optional string value, empty by default; it is kept in class files but
 * not at run time.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodLabel {
    String value() default "";
}
