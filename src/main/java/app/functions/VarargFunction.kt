package app.functions

import kotlin.Function
import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

/**
 * A function that is invoked with a variable number of arguments.
 */
@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * All arguments arrive in one array, and none may be null.
     */
    fun invokeVarargs(vararg args: Any) : R

    override val arity: Int
}
