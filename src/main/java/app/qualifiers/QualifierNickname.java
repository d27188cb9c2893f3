/*
 * Checker Framework qualifier that is a subtype of QualifierDefault, making it the lowest
 * qualifier here, usable on type uses and type parameters.
 */
package app.qualifiers;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(QualifierDefault.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifierNickname {
}
