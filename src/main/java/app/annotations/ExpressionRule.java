/*
 * Checker Framework conditional postcondition. When an annotated method returns the value given in
 * result, each Java expression in expression is treated as carrying OffsetValue built from
 * targetValue and offset. Overriding methods inherit the rule.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(ExpressionRule.ExpressionRules.class)
@org.checkerframework.framework.qual.ConditionalPostconditionAnnotation(qualifier = OffsetValue.class)
@org.checkerframework.framework.qual.InheritedAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExpressionRule {
    String[] expression();
    // The boolean return value that makes the postcondition hold. The other outcome establishes
    // nothing.
    boolean result();

    // Copied into OffsetValue's value element through QualifierArgument.
    @org.checkerframework.framework.qual.QualifierArgument("value")
    @org.checkerframework.framework.qual.JavaExpression
    String[] targetValue();

    @org.checkerframework.framework.qual.QualifierArgument("offset")
    @org.checkerframework.framework.qual.JavaExpression
    String[] offset() default {};

    // Container annotation that lets ExpressionRule be repeated on one method.
    @org.checkerframework.framework.qual.ConditionalPostconditionAnnotation(qualifier = OffsetValue.class)
    @org.checkerframework.framework.qual.InheritedAnnotation
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface ExpressionRules {
        ExpressionRule[] value();
    }
}
