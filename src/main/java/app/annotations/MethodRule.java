package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable on methods and constructors. Repeated uses are gathered into the nested MethodRules
 * container, kept at runtime.
 */
@Repeatable(MethodRule.MethodRules.class)
@b8.x_2(qualifier = OffsetValue.class)
@b8.p_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodRule {

    @b8.r_2
    String[] value();

    @b8.a0_2("value")
    @b8.r_2
    String[] targetValue();

    // offset defaults to empty and may be left out. value and targetValue have no default.
    @b8.a0_2("offset")
    @b8.r_2
    String[] offset() default {};


    @b8.x_2(qualifier = OffsetValue.class)
    @b8.p_2
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface MethodRules {
        MethodRule[] value();
    }
}
