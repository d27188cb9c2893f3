package app.annotations3;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime on type uses and type parameters, like PrimitiveOrStringType, which it names
 * in SubtypeOf.
 */
@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(PrimitiveOrStringType.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LowerBoundType {
}
