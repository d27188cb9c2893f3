package app.annotations3;

import b8.b0_2;
import b8.f0_2;
import b8.h0_2;
import b8.s_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies to type uses and type parameters. The listed kinds are all eight Java primitive types,
 * with String allowed alongside them.
 */
@b0_2({s_2.PRIMITIVE, s_2.STRING})
@b8.e(typeKinds = {h0_2.BOOLEAN, h0_2.BYTE, h0_2.CHAR, h0_2.DOUBLE, h0_2.FLOAT, h0_2.INT, h0_2.LONG, h0_2.SHORT})
@f0_2(QualifierNickname.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrimitiveOrStringType {
}
