/*
 * Declares a polymorphic type qualifier for the Checker Framework hierarchy headed by
 * QualifierNickname, usable on type uses and type parameters and kept at runtime.
 */
package app.annotations3;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PolymorphicQualifier(QualifierNickname.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DelegatedType {
}
