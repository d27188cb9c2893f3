/*
 * Declares a source-only Checker Framework qualifier for type uses and type parameters, discarded
 * at compilation.
 */
package app.annotations4;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * An empty SubtypeOf makes it the top of its hierarchy and the default for unannotated types, and
 * it is hidden in checker messages.
 */
@SubtypeOf(value = {   })
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@InvisibleQualifier
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.SOURCE)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER })
public @interface TypeUseMarker {
}
