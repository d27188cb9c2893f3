package builder.dsl

/** Receiver of the builder block that build() accepts; the block has nothing to call on it yet. */
class DslBuilder
