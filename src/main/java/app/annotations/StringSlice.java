package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field-only annotation. subsequence, from and to have no defaults, so every use gives all three.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StringSlice {
    @b8.r_2
    String subsequence();

    @b8.r_2
    String from();

    @b8.r_2
    String to();
}
