package app.annotations3;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty SubtypeOf list ends the chain LowerBoundType → PrimitiveOrStringType → QualifierNickname.
 */
@SubtypeOf({})
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@InvisibleQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QualifierNickname {
}
