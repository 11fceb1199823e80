/*
 * Exposes a SparseIntArray as a lazy Sequence of int/int pairs, read by index up to the size fixed
 * at each iterator's creation.
 */
package com.gardenor.util.collection

import android.util.SparseIntArray

internal class SparseIntArraySequence(private val array: SparseIntArray) : Sequence<IntPair> {
    override fun iterator(): Iterator<IntPair> = SparseArrayIterator()

    private inner class SparseArrayIterator : Iterator<IntPair> {
        private val size = array.size()
        private var index = 0
        override fun hasNext(): Boolean = size > index

        override fun next(): IntPair {
            if (array.size() != size) throw java.util.ConcurrentModificationException()
            if (index >= size) throw java.util.NoSuchElementException()
            // keyAt reads the index before valueAt increments it, so both values come from the
            // same slot.
            return IntPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
