package app.annotations2;

import typesystem.DefaultLocations;
import typesystem.Supertypes;
import typesystem.UseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Top qualifier of the hierarchy, applied by default to local and resource variables.
 */
@Documented
@DefaultLocations({UseLocation.LOCAL_VARIABLE, UseLocation.RESOURCE_VARIABLE})
@Supertypes({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LocalVariableAnnotation
{
    // Defaults to Object.class, so it can be written bare. As the top qualifier, it declares empty
    // Supertypes.
    Class<?> value() default Object.class;
}
