/*
 * Marker with no members for methods and parameters, kept at runtime so reflection can see it and
 * listed in Javadoc through @Documented.
 */
package app.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface MethodParamMarker {
}
