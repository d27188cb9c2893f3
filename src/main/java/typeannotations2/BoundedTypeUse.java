/*
 * Checker Framework qualifier directly below ContainerTypeUse. It may be written only on explicit
 * lower and upper bounds of type variables and wildcards, and it is kept at run time.
 */
package typeannotations2;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Through ContainerTypeUse and PrimitiveTypeUse, it ends up below both CharTypeUse and
 * NumericTypeUse, making it the lowest qualifier in this chain.
 */
@SubtypeOf(ContainerTypeUse.class)
@TargetLocations({
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface BoundedTypeUse {
}
