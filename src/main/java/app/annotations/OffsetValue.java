/*
 * Qualifier below ValueHolder taking Java expressions in value and an optional offset, empty by
 * default. MethodRule and ExpressionRule name it as the qualifier their postconditions establish.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(ValueHolder.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface OffsetValue {

    @org.checkerframework.framework.qual.JavaExpression
    String[] value();

    @org.checkerframework.framework.qual.JavaExpression
    String[] offset() default {};
}
