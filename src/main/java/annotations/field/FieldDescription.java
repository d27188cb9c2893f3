/*
 * Field annotation carrying optional text that defaults to empty; the compiler discards it, so it
 * never reaches class files.
 */
package annotations.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldDescription {
    String value() default "";
}
