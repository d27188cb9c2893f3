/*
 * Declares a documented runtime marker accepted on type declarations and on constructors, and on
 * no other element.
 */
package app.annotations4;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.TYPE, java.lang.annotation.ElementType.CONSTRUCTOR })
public @interface TypeOrConstructorMarker {
}
