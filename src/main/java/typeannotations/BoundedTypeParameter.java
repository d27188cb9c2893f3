package typeannotations;

import b8.e;
import b8.f0_2;
import b8.g0_2;
import b8.i0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime and allowed on type uses and type parameters, the same targets as TypeUseMarker.
 */
@e(i0_2.LOWER_BOUND)
@f0_2(TypeUseMarker.class)
@g0_2({i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundedTypeParameter {
}
