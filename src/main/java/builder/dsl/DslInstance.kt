package builder.dsl

/** Marks a builder function of this DSL; it has no members. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class DslInstance
