/*
 * Declares a second documented field-only marker annotation, kept at runtime so reflection can
 * read it.
 */
package app.annotations4;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.FIELD })
public @interface FieldMarker {
}
