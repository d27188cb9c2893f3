/*
 * Type-level annotation holding a required Class, kept in class files but not visible to
 * reflection.
 */
package app.markers2;

@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.TYPE })
public @interface TypeAnnotation {
    Class<?> value();
}
