/*
 * Checker Framework qualifier directly under EmptyTypeUse that is assigned to char and Character.
 */
package typeannotations2;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DefaultFor supplies this qualifier wherever a char or Character use has none, and the
 * UpperBoundFor below caps such uses at it, so EmptyTypeUse is not accepted there.
 */
@org.checkerframework.framework.qual.DefaultFor(
        typeKinds = TypeKind.CHAR,
        types = Character.class
)
@SubtypeOf(EmptyTypeUse.class)
@UpperBoundFor(
        typeKinds = TypeKind.CHAR,
        types = Character.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface CharTypeUse {
}
