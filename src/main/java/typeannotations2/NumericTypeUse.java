/*
 * Checker Framework qualifier directly under EmptyTypeUse that is assigned to numeric types.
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
 * The default covers six primitive kinds and their boxed classes, but the UpperBoundFor below
 * lists only float, double, Float and Double. So for byte, short, int and long this qualifier is
 * just the starting default and not a limit, whereas floating-point uses cannot be raised above
 * it, for example to EmptyTypeUse.
 */
@org.checkerframework.framework.qual.DefaultFor(
        typeKinds = {
                TypeKind.BYTE,
                TypeKind.INT,
                TypeKind.LONG,
                TypeKind.SHORT,
                TypeKind.FLOAT,
                TypeKind.DOUBLE
        },
        types = {
                Byte.class,
                Integer.class,
                Long.class,
                Short.class,
                Float.class,
                Double.class
        }
)
@SubtypeOf(EmptyTypeUse.class)
@UpperBoundFor(
        typeKinds = {
                TypeKind.FLOAT,
                TypeKind.DOUBLE
        },
        types = {
                Float.class,
                Double.class
        }
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface NumericTypeUse {
}
