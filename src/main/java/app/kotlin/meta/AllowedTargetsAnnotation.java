package app.kotlin.meta;

/**
 * Annotation with an array argument of {@code AnnotationTarget} used to restrict usages
 */
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.ANNOTATION_TYPE })
@app.kotlin.meta.AnnotationClassMarker
@app.kotlin.meta.AllowedTargetsAnnotation(allowedTargets = { kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS })
public @interface AllowedTargetsAnnotation {
    // Has no default, so each use must list its targets; the compiler still accepts an empty
    // array.
    kotlin.annotation.AnnotationTarget[] allowedTargets();
}
