/*
 * Exposes a SparseLongArray as a lazy Sequence of int/long pairs, with each iterator reading
 * entries by index from 0 up to the size it captured at creation.
 */
package com.gardenor.util.collection

import android.util.SparseLongArray

internal class SparseLongArraySequence(private val array: SparseLongArray) : Sequence<IntLongPair> {
    override fun iterator(): Iterator<IntLongPair> = SparseArrayIterator()

    private inner class SparseArrayIterator : Iterator<IntLongPair> {
        private val size = array.size()
        private var index = 0
        override fun hasNext(): Boolean = size > index

        override fun next(): IntLongPair {
            // Throws ConcurrentModificationException if the array's size has changed since this
            // iterator was created.
            if (array.size() != size) throw java.util.ConcurrentModificationException()
            if (index >= size) throw java.util.NoSuchElementException()
            return IntLongPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
