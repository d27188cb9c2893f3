package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable on methods and constructors through ExpressionRules. expression and result have no
 * defaults and must always be given.
 */
@Repeatable(ExpressionRule.ExpressionRules.class)
@b8.c_2(qualifier = OffsetValue.class)
@b8.p_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExpressionRule {
    String[] expression();
    boolean result();

    @b8.a0_2("value")
    @b8.r_2
    String[] targetValue();

    // Defaults to an empty array, so uses may omit it.
    @b8.a0_2("offset")
    @b8.r_2
    String[] offset() default {};

    @b8.c_2(qualifier = OffsetValue.class)
    @b8.p_2
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface ExpressionRules {
        ExpressionRule[] value();
    }
}
