package typeannotations;

import b8.f0_2;
import b8.h;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime and allowed on type uses and type parameters; f0_2 is given an empty array.
 */
@f0_2({})
@h
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeAnnotationMarker {
}
