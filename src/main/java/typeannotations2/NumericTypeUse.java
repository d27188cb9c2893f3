package typeannotations2;

import b8.f0_2;
import b8.h0_2;
import b8.k0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Both lists hold the same six numeric kinds, each kind listed beside its boxed class in matching
 * order; keep them in step when editing.
 */
@b8.e(
        typeKinds = {
                h0_2.BYTE,
                h0_2.INT,
                h0_2.LONG,
                h0_2.SHORT,
                h0_2.FLOAT,
                h0_2.DOUBLE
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
@f0_2(EmptyTypeUse.class)
@k0_2(
        typeKinds = {
                h0_2.FLOAT,
                h0_2.DOUBLE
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
