/*
 * Argument-free Checker Framework qualifier declared directly below SimpleMarker, the default of
 * that hierarchy, so writing it narrows the default type.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(SimpleMarker.class)
@Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
