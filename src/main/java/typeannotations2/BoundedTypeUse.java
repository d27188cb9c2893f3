package typeannotations2;

import b8.f0_2;
import b8.g0_2;
import b8.i0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is part of a chain: it names ContainerTypeUse, which names PrimitiveTypeUse, and so on down
 * to EmptyTypeUse.
 */
@f0_2(ContainerTypeUse.class)
@g0_2({
        i0_2.EXPLICIT_LOWER_BOUND,
        i0_2.EXPLICIT_UPPER_BOUND
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface BoundedTypeUse {
}
