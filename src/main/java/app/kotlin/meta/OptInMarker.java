/*
 * Declares a runtime meta-annotation placed only on annotation types, with its Kotlin targets
 * likewise limited to annotation classes.
 */
package app.kotlin.meta;

@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.ANNOTATION_TYPE })
@app.kotlin.meta.AllowedTargetsAnnotation(allowedTargets = { kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS })
public @interface OptInMarker {
}
