/*
 * Qualifier below NullableMarker whose value holds Java expressions. SimpleList, and below it
 * ParameterType, refine it in the shown hierarchy.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(NullableMarker.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MultiValue {
    @org.checkerframework.framework.qual.JavaExpression
    String[] value();
}
