/*
 * Checker Framework qualifier with no supertypes, used by default where nothing else is written.
 * BoundMarker is declared directly below it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@org.checkerframework.framework.qual.SubtypeOf({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableType {
}
