/*
 * Declares a runtime-retained, documented marker annotation that may be placed only on fields.
 */
package app.annotations4;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.FIELD })
public @interface FieldAnnotation {
}
