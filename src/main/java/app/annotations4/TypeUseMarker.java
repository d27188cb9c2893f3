package app.annotations4;

import qualifiers.InvisibleQualifier;
import qualifiers.ParentQualifiers;

/**
 * SOURCE retention: the compiler discards it, so neither class files nor reflection ever see it.
 */
@ParentQualifiers(value = {   })
@qualifiers.DefaultQualifier
@InvisibleQualifier
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.SOURCE)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER })
public @interface TypeUseMarker {
}
