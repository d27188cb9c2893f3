/*
 * Type-use and type-parameter annotation kept at run time; unlike its neighbours, it declares no
 * SubtypeOf or polymorphic relationship.
 */
package typeannotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface MarkerTypeUse {
}
