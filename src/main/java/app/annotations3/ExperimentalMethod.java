/*
 * Method-only marker annotation kept at runtime so reflection can read it.
 */
package app.annotations3;

import org.checkerframework.framework.qual.InheritedAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * InheritedAnnotation makes an overriding method count as marked whenever the method it overrides
 * is marked.
 */
@InheritedAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ExperimentalMethod {
}
