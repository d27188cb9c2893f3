/*
 * Documented marker for types, fields, methods and constructors; with no @Retention it is kept in
 * class files but hidden from reflection.
 */
package app.markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MemberMarker {
}
