/*
 * Factory functions that build a MutableStateFlowSet from vararg elements.
 */
package com.gardenor.util.coroutines

import java.util.EnumSet

/**
 * Duplicate elements collapse through toSet.
 */
fun <T> mutableStateFlowSetOf(vararg elements: T) =
    MutableStateFlowSet(elements.toSet())

inline fun <reified E : Enum<E>> mutableStateFlowEnumSetOf(vararg elements: E): MutableStateFlowSet<E> {
    val set = when {
        elements.isEmpty() -> EnumSet.noneOf(E::class.java)
        elements.size == 1 -> EnumSet.of(elements[0])
        else -> EnumSet.noneOf(E::class.java).apply { for (value in elements) add(value) }
    }
    // EnumSet.copyOf serves as both copy functions, so every copy stays an EnumSet.
    return MutableStateFlowSet(set, { EnumSet.copyOf(it) }, { EnumSet.copyOf(it) })
}
