/*
 * Checker Framework qualifier placed directly below QualifierNickname, given to primitive and
 * String literals and, by default, to the eight primitive type kinds.
 */
package app.annotations3;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.LiteralKind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * String is a literal kind here but not one of the default type kinds, so a String literal gets
 * this qualifier while an unannotated String declaration does not by this rule.
 */
@QualifierForLiterals({LiteralKind.PRIMITIVE, LiteralKind.STRING})
@org.checkerframework.framework.qual.DefaultFor(typeKinds = {TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG, TypeKind.SHORT})
@SubtypeOf(QualifierNickname.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrimitiveOrStringType {
}
