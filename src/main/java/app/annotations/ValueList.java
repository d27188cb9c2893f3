/*
 * Qualifier below OffsetValue that keeps only a value array of Java expressions, without
 * OffsetValue's offset element.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(OffsetValue.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueList {

    @org.checkerframework.framework.qual.JavaExpression
    String[] value();
}
