/*
 * Checker Framework qualifier that sits below PrimitiveTypeUse and above BoundedTypeUse, allowed
 * on any type use or type parameter and kept at run time.
 */
package typeannotations2;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(PrimitiveTypeUse.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface ContainerTypeUse {
}
