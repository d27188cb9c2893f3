package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Element-less annotation for type uses and type parameters, retained at runtime for reflective
 * readers.
 */
@b8.f0_2(SimpleList.class)
@b8.g0_2({b8.i0_2.EXPLICIT_LOWER_BOUND, b8.i0_2.EXPLICIT_UPPER_BOUND})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterType {

}
