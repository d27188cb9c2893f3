package app.annotation;

import b8.f0_2;

import b8.h;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time so the annotation can be read by reflection; it applies to type uses and type
 * parameters, and TypeAnnotationMarker is passed to f0_2.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@h
@f0_2(TypeAnnotationMarker.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationContainer {

}
