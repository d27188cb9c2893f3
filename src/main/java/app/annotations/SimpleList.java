/*
 * Qualifier directly below MultiValue that, like its parent, carries a value array of Java
 * expressions. ParameterType refines it further.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(MultiValue.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleList {

    @org.checkerframework.framework.qual.JavaExpression
    String[] value();
}
