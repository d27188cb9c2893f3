package app.annotation;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The other type annotations in this package pass this class as their argument; SubtypeOf is given an
 * empty array here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf({})
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationMarker {

}
