/*
 * Wraps a SparseBooleanArray as a read-only view: reads, index lookups and equality are forwarded
 * to the delegate, and the mutators overridden here throw UnsupportedOperationException. These
 * overrides leave the zero-capacity superclass storage unused. The delegate is kept by reference,
 * so changes made through it remain visible.
 */
package com.gardenor.util.collection.internal

import android.util.SparseBooleanArray

internal class ImmutableSparseBooleanArray(private val delegate: SparseBooleanArray) : SparseBooleanArray(0) {
    /**
     * Returns the delegate's copy as a plain, writable SparseBooleanArray.
     */
    public override fun clone(): SparseBooleanArray {
        return delegate.clone()
    }

    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.toString()
    }

    /**
     * Without a default, a missing key reads as false, as the delegate reports it.
     */
    public override fun get(key: Int): Boolean {
        return delegate[key]
    }

    public override fun get(key: Int, valueIfKeyNotFound: Boolean): Boolean {
        return delegate.get(key, valueIfKeyNotFound)
    }

    public override fun delete(key: Int) {
        throw UnsupportedOperationException()
    }

    public override fun removeAt(index: Int) {
        throw UnsupportedOperationException()
    }

    public override fun put(key: Int, value: Boolean) {
        throw UnsupportedOperationException()
    }

    public override fun size(): Int {
        return delegate.size()
    }

    public override fun keyAt(index: Int): Int {
        return delegate.keyAt(index)
    }

    public override fun valueAt(index: Int): Boolean {
        return delegate.valueAt(index)
    }

    public override fun setValueAt(index: Int, value: Boolean) {
        throw UnsupportedOperationException()
    }

    public override fun indexOfKey(key: Int): Int {
        return delegate.indexOfKey(key)
    }

    /**
     * Returns the index of the first entry holding value, or -1 when none does.
     */
    public override fun indexOfValue(value: Boolean): Int {
        return delegate.indexOfValue(value)
    }

    public override fun clear() {
        throw UnsupportedOperationException()
    }

    public override fun append(key: Int, value: Boolean) {
        throw UnsupportedOperationException()
    }
}
