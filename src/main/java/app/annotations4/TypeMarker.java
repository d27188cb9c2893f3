/*
 * Declares a documented runtime marker restricted to type declarations such as classes,
 * interfaces, enums and annotation types.
 */
package app.annotations4;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.TYPE })
public @interface TypeMarker {
}
