/*
 * Checker Framework qualifier below both CharTypeUse and NumericTypeUse, so a value carrying it
 * fits wherever either of those is expected.
 */
package typeannotations2;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.LiteralKind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * int, long and char literals get this qualifier, so a literal such as 5 or 'x' is accepted in
 * both CharTypeUse and NumericTypeUse positions, but not in ContainerTypeUse ones.
 */
@QualifierForLiterals({
        LiteralKind.INT,
        LiteralKind.LONG,
        LiteralKind.CHAR
})
@SubtypeOf({
        CharTypeUse.class,
        NumericTypeUse.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface PrimitiveTypeUse {
}
