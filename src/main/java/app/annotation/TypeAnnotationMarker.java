package app.annotation;

import b8.f0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The other type annotations in this package pass this class as their argument; f0_2 is given an
 * empty array here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@f0_2({})
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationMarker {

}
