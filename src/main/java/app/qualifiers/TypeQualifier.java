/*
 * Top of a Checker Framework qualifier hierarchy: it has no supertypes, and unannotated types in
 * that hierarchy default to it, so QualifierDefault and QualifierNickname narrow it.
 */
package app.qualifiers;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeQualifier {
}
