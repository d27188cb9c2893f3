package app.qualifiers;

import b8.f0_2;
import b8.h;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Usable only on type uses and type parameters, and kept for runtime reflection.
 */
@f0_2({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@h
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeQualifier {
}
