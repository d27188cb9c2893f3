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
 * This has the same shape as NumericTypeUse but covers char alone, and both entries pair CHAR with
 * Character.
 */
@b8.e(
        typeKinds = h0_2.CHAR,
        types = Character.class
)
@f0_2(EmptyTypeUse.class)
@k0_2(
        typeKinds = h0_2.CHAR,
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
