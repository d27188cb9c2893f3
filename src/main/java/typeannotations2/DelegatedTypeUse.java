/*
 * Polymorphic qualifier for the hierarchy topped by EmptyTypeUse: within one method call, each of
 * its uses stands for the same concrete qualifier, resolved from the arguments.
 */
package typeannotations2;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PolymorphicQualifier(EmptyTypeUse.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface DelegatedTypeUse {
}
