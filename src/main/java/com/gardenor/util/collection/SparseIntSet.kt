/*
 * Implements a set of ints whose elements are the keys of a SparseArray and whose values are all
 * Unit. Lookups, bulk operations and iteration all go through that map. Adding a value that is
 * already present overwrites its entry, so duplicates collapse.
 */
package com.gardenor.util.collection

import android.util.SparseArray

import androidx.core.util.keyIterator
import androidx.core.util.putAll

import kotlin.collections.IntIterator

class SparseIntSet(capacity: Int = 0) : Set<Int> {
    // Elements are stored as keys; the values carry no information.
    private val backingMap = SparseArray<Unit>(capacity)

    /**
     * Capacity is presized to the array length, although duplicate values make the final size
     * smaller.
     */
    constructor(array: IntArray) : this(array.size) {
        addAll(array)
    }

    constructor(iterable: Iterable<Int>) : this() {
        addAll(iterable)
    }

    constructor(sequence: Sequence<Int>) : this() {
        addAll(sequence)
    }

    /**
     * Copies the other set's entries into this set's own map, so later changes to either set stay
     * separate.
     */
    constructor(set: SparseIntSet) : this(set.size) {
        backingMap.putAll(set.backingMap)
    }

    override val size: Int get() = backingMap.size()

    fun add(element: Int) = backingMap.put(element, Unit)

    fun addAll(elements: IntArray) = elements.forEach(::add)

    fun addAll(elements: Iterable<Int>) {
        // When the source is another SparseIntSet, its map is copied in bulk instead of adding
        // each element one at a time.
        if (elements is SparseIntSet) backingMap.putAll(elements.backingMap)
        else elements.forEach(::add)
    }

    fun addAll(elements: Sequence<Int>) = elements.forEach(::add)

    fun clear() = backingMap.clear()

    fun remove(element: Int) = backingMap.remove(element)

    fun removeAll(elements: IntArray) = elements.forEach(::remove)

    fun removeAll(elements: Iterable<Int>) = elements.forEach(::remove)

    fun removeAll(elements: Sequence<Int>) = elements.forEach(::remove)

    /**
     * indexOfKey returns a negative value when the key is absent, so any index of 0 or more means
     * the element is present.
     */
    override fun contains(element: Int) = backingMap.indexOfKey(element) >= 0

    override fun containsAll(elements: Collection<Int>) = elements.all(::contains)

    fun containsAll(elements: IntArray) = elements.all(::contains)

    fun containsAll(elements: Iterable<Int>) = elements.all(::contains)

    fun containsAll(elements: Sequence<Int>) = elements.all(::contains)

    override fun isEmpty(): Boolean = backingMap.size() == 0

    /**
     * SparseArray keeps its keys sorted, so iteration yields the elements in ascending order.
     */
    override fun iterator(): IntIterator = backingMap.keyIterator()

    /**
     * Builds a new set and leaves this one unchanged: for {1, 3} plus the sequence 2, 3, the
     * result is {1, 2, 3}.
     */
    fun plus(elements: Sequence<Int>) = SparseIntSet(this).also { it.addAll(elements) }
}
