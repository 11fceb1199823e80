package com.gardenor.util.lifecycle

import java.util.EnumSet

/**
 * Creates a new [MutableLiveSet] with the specified elements.
 */
fun <T> mutableLiveSetOf(vararg elements: T) = MutableLiveSet(elements.toSet())

/**
 * Creates a new [MutableLiveSet] backed by an [EnumSet] with the specified enum elements.
 */
inline fun <reified E : Enum<E>> mutableLiveEnumSetOf(vararg elements: E): MutableLiveSet<E> {
    // The set is built from E's class, since an empty vararg has no element to take the enum type
    // from.
    val set = when (elements.size) {
        0 -> EnumSet.noneOf(E::class.java)
        1 -> EnumSet.of(elements[0])
        else -> EnumSet.noneOf(E::class.java).also {
            for (element in elements) {
                it.add(element)
            }
        }
    }
    // Both copies stay EnumSet instances; EnumSet.copyOf only accepts an empty collection when it
    // is already an EnumSet.
    return MutableLiveSet(
        initValues = set,
        toMutableCollection = { EnumSet.copyOf(this) },
        toCollection = { EnumSet.copyOf(this) }
    )
}
