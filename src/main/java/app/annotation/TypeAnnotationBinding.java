package app.annotation;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time and limited to type uses and type parameters; TypeAnnotationMarker is the class
 * handed to PolymorphicQualifier.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@PolymorphicQualifier(TypeAnnotationMarker.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeAnnotationBinding {

}
