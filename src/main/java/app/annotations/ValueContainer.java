/*
 * Qualifier below NonNullMarker with two Java expression arrays, value and offset. Both are
 * required because neither has a default, unlike OffsetValue's optional offset.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(NonNullMarker.class)
@Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueContainer {

    @org.checkerframework.framework.qual.JavaExpression
    String[] value();

    @org.checkerframework.framework.qual.JavaExpression
    String[] offset();
}
