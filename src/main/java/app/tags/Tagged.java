/*
 * Documented marker for types, fields, methods and constructors, itself annotated with MetaTag,
 * with class-file retention.
 */
package app.tags;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.MetaTag;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@MetaTag
public @interface Tagged {
}
