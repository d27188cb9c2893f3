/*
 * Checker Framework qualifier placed below TypeUseMarker in the hierarchy. It is applied by
 * default to lower bounds, and it may be written explicitly only on explicit lower and upper
 * bounds of type uses and type parameters.
 */
package typeannotations;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(TypeUseMarker.class)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundedTypeParameter {
}
