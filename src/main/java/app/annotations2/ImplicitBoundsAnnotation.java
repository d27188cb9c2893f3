package app.annotations2;

import typesystem.DefaultLocations;
import typesystem.HierarchyDefault;
import typesystem.Supertypes;
import typesystem.UseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier applied by default to implicit bounds and exception parameters.
 */
@Documented
@DefaultLocations({UseLocation.IMPLICIT_UPPER_BOUND, UseLocation.IMPLICIT_LOWER_BOUND, UseLocation.EXCEPTION_PARAMETER})
@Supertypes(LocalVariableAnnotation.class)
@HierarchyDefault
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ImplicitBoundsAnnotation
{
}
