/*
 * Deprecated, documented marker for types, kept in class files but not at runtime.
 */
package app.tags;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(ElementType.TYPE)
public @interface DeprecatedType {
}
