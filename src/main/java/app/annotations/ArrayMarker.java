/*
 * Checker Framework qualifier at the top of its hierarchy, since SubtypeOf lists no supertypes,
 * and the default wherever no other qualifier in that hierarchy is written.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf({})
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ArrayMarker {
}
