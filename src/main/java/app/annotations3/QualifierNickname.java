package app.annotations3;

import b8.f0_2;
import b8.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty f0_2 list ends the chain LowerBoundType → PrimitiveOrStringType → QualifierNickname.
 */
@f0_2({})
@b8.h
@q_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QualifierNickname {
}
