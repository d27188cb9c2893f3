package typeannotations2;

import b8.f0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names PrimitiveTypeUse, while BoundedTypeUse names this one the same way.
 */
@f0_2(PrimitiveTypeUse.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface ContainerTypeUse {
}
