package app.annotation;

import b8.w_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time and limited to type uses and type parameters; TypeAnnotationMarker is the class
 * handed to w_2.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@w_2(TypeAnnotationMarker.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationBinding {

}
