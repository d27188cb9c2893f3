/*
 * Field marker annotation that is recorded in class files but cannot be read by reflection at run
 * time.
 */
package annotations.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface ClassRetainedField {}
