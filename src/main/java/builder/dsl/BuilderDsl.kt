package builder.dsl

/* The builder block is accepted but not invoked. */
@DslInstance
@SinceKotlin("1.3")
private inline fun build(builder: DslBuilder.() -> Unit) {
}
