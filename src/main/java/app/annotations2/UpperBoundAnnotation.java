/*
 * Declares a type qualifier directly under LocalVariableAnnotation in the hierarchy. It can be
 * used on type uses and type parameters, and it is kept at run time.
 */
package app.annotations2;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier directly below {@link LocalVariableAnnotation}.
 */
@Documented
@SubtypeOf(LocalVariableAnnotation.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UpperBoundAnnotation
{
    // The Object.class default lets the annotation be written bare.
    Class<?> value() default Object.class;
}
