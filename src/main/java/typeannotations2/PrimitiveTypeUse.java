package typeannotations2;

import b8.b0_2;
import b8.f0_2;
import b8.s_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@b0_2({
        s_2.INT,
        s_2.LONG,
        s_2.CHAR
})
@f0_2({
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
