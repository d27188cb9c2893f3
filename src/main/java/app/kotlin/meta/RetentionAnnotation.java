/*
 * Declares a runtime meta-annotation for annotation types that carries one AnnotationRetention
 * level.
 */
package app.kotlin.meta;

@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.ANNOTATION_TYPE })
@app.kotlin.meta.AllowedTargetsAnnotation(allowedTargets = { kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS })
public @interface RetentionAnnotation {
    // Omitting the argument yields RUNTIME, the last of the three levels.
    app.kotlin.meta.AnnotationRetention value() default app.kotlin.meta.AnnotationRetention.RUNTIME;
}
