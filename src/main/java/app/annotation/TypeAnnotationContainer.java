package app.annotation;

import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time so the annotation can be read by reflection; it applies to type uses and type
 * parameters, and TypeAnnotationMarker is passed to SubtypeOf.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultQualifierInHierarchy
@SubtypeOf(TypeAnnotationMarker.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationContainer {

}
