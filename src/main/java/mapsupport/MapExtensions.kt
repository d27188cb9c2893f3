// InlineOnly lives in kotlin.internal and is not visible to code outside the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapsupport

import kotlin.internal.InlineOnly

@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> Map<out K, V>.getOrDefaultCompat(key: K, defaultValue: V): V {
    // Java's getOrDefault returns null for a key mapped to null; defaultValue only when absent.
    return (this as java.util.Map<K, V>).getOrDefault(key, defaultValue)
}

@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> MutableMap<out K, V>.removeEntry(key: K, value: V): Boolean {
    // Removes only if key currently maps to value.
    return (this as MutableMap<K, V>).remove(key, value)
}
