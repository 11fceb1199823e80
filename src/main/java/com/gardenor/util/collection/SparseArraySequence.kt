/*
 * Exposes a SparseArray as a lazy Sequence of key/value pairs, with each iterator reading entries
 * by index from 0 up to the size it captured when it was created.
 */
package com.gardenor.util.collection

import android.util.SparseArray

internal class SparseArraySequence<T>(private val array: SparseArray<T>) : Sequence<IntObjectPair<out T>> {
    override fun iterator(): Iterator<IntObjectPair<T>> = SparseArrayIterator()

    private inner class SparseArrayIterator : Iterator<IntObjectPair<T>> {
        private val size = array.size()
        private var index = 0
        override fun hasNext(): Boolean = size > index

        override fun next(): IntObjectPair<T> {
            if (array.size() != size) throw java.util.ConcurrentModificationException()
            if (index >= size) throw java.util.NoSuchElementException()
            // The arguments are evaluated left to right, so keyAt sees the index before valueAt
            // increments it: at index 0 both read slot 0, then the index becomes 1.
            return IntObjectPair(array.keyAt(index), array.valueAt(index++))
        }
    }
}
