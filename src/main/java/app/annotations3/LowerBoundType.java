package app.annotations3;

import b8.f0_2;
import b8.i0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime on type uses and type parameters, like PrimitiveOrStringType, which it names
 * in f0_2.
 */
@b8.e(i0_2.LOWER_BOUND)
@f0_2(PrimitiveOrStringType.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LowerBoundType {
}
