/*
 * Checker Framework postcondition. After an annotated method or constructor returns normally, each
 * Java expression in value is treated as carrying OffsetValue with the given targetValue and
 * offset.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(MethodRule.MethodRules.class)
@org.checkerframework.framework.qual.PostconditionAnnotation(qualifier = OffsetValue.class)
@org.checkerframework.framework.qual.InheritedAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodRule {

    @org.checkerframework.framework.qual.JavaExpression
    String[] value();

    // Passed to OffsetValue's value element through QualifierArgument.
    @org.checkerframework.framework.qual.QualifierArgument("value")
    @org.checkerframework.framework.qual.JavaExpression
    String[] targetValue();

    // Defaults to an empty array, matching OffsetValue's own offset default.
    @org.checkerframework.framework.qual.QualifierArgument("offset")
    @org.checkerframework.framework.qual.JavaExpression
    String[] offset() default {};


    // Container that lets MethodRule be repeated on one method and is inherited by overriding
    // methods.
    @org.checkerframework.framework.qual.PostconditionAnnotation(qualifier = OffsetValue.class)
    @org.checkerframework.framework.qual.InheritedAnnotation
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodRules {
        MethodRule[] value();
    }
}
