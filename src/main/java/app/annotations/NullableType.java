package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation with no elements, kept at runtime so reflection can read it.
 */
@b8.h
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@b8.f0_2({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableType {
}
