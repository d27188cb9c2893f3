package builder.dsl

/* The builder block is accepted but not invoked. */
@DslInstance
@SinceKotlin("1.3")
@kotlin.internal.b
@kotlin.internal.f_2
private inline fun build(builder: DslBuilder.() -> Unit) {
}
