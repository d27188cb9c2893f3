/*
 * Declares a documented runtime marker allowed on packages and on type declarations, readable
 * through reflection on either.
 */
package app.annotations4;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.PACKAGE, java.lang.annotation.ElementType.TYPE })
public @interface PackageOrTypeMarker {
}
