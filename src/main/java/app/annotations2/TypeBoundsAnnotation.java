package app.annotations2;

import typesystem.AllowedLocations;
import typesystem.Supertypes;
import typesystem.UseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier below both {@link UpperBoundAnnotation} and {@link ImplicitBoundsAnnotation},
 * allowed on explicit lower and upper bounds.
 */
@Documented
@Supertypes({UpperBoundAnnotation.class, ImplicitBoundsAnnotation.class})
@AllowedLocations({UseLocation.EXPLICIT_LOWER_BOUND, UseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeBoundsAnnotation
{
}
