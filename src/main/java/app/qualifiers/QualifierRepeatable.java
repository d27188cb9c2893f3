/*
 * Polymorphic Checker Framework qualifier for the TypeQualifier hierarchy; the checker resolves it
 * per use to the qualifiers of the arguments involved.
 */
package app.qualifiers;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PolymorphicQualifier(TypeQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifierRepeatable {
}
