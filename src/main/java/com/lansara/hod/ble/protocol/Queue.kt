package com.lansara.hod.ble.protocol

/**
 * Minimal FIFO over a mutable list, where offer appends at the end and poll removes from the
 * front, returning null when the list is empty.
 */
internal class Queue<T>(private val list: MutableList<T> = mutableListOf()) {

    fun poll() = if (isEmpty()) null else list.removeAt(0)

    fun offer(item: T) {
        list.add(item)
    }

    fun isEmpty() = list.isEmpty()

    fun peek(): T? = list.firstOrNull()

    fun clear() = list.clear()

    fun removeIf(predicate: (T) -> Boolean) {
        list.removeAll(predicate)
    }
}
