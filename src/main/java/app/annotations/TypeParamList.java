/*
 * Qualifier beneath TypeParamNullable carrying a value array of Java expressions, usable on type
 * parameters and type uses. TypeParamMarker sits below it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(TypeParamNullable.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeParamList {
    @org.checkerframework.framework.qual.JavaExpression
    String[] value();
}
