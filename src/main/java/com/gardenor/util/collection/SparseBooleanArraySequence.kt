/*
 * Presents a SparseBooleanArray as a lazy Sequence of int/boolean pairs, with each new iterator
 * walking the entries by index in the array's own stored order.
 */
package com.gardenor.util.collection

import android.util.SparseBooleanArray

internal class SparseBooleanArraySequence(private val array: SparseBooleanArray) : Sequence<IntBooleanPair> {
    override fun iterator(): Iterator<IntBooleanPair> = SparseArrayIterator()

    private inner class SparseArrayIterator : Iterator<IntBooleanPair> {
        private val size = array.size()
        private var index = 0
        override fun hasNext(): Boolean = size > index

        override fun next(): IntBooleanPair {
            // The iterator throws when the array's current size differs from the size it recorded
            // at creation.
            if (array.size() != size) throw java.util.ConcurrentModificationException()
            if (index >= size) throw java.util.NoSuchElementException()
            return IntBooleanPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
