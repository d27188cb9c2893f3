/*
 * Runtime field annotation, not a type qualifier, holding three Java expressions named
 * subsequence, from and to, each a single required string.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StringSlice {
    @org.checkerframework.framework.qual.JavaExpression
    String subsequence();

    @org.checkerframework.framework.qual.JavaExpression
    String from();

    @org.checkerframework.framework.qual.JavaExpression
    String to();
}
