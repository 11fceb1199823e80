/*
 * Presents an existing SparseArray as read-only: lookups, access by index and equality go straight
 * to the wrapped delegate, while each mutator overridden here throws
 * UnsupportedOperationException. The superclass is built with capacity 0, and the overridden
 * methods never touch its own storage. The delegate is held rather than copied, so later changes
 * made through the original reference show up in reads here.
 */
package com.gardenor.util.collection.internal

import android.util.SparseArray

/**
 * delegate is the only source of content, and the instance can be passed wherever a SparseArray is
 * expected.
 */
internal class ImmutableSparseArray<T>(private val delegate: SparseArray<T>) : SparseArray<T>(0) {
    /**
     * Hands back the delegate's clone unwrapped, so the copy is a mutable SparseArray that is
     * independent of this view.
     */
    public override fun clone(): SparseArray<T> {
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

    override fun contains(key: Int): Boolean {
        return delegate.contains(key)
    }

    public override fun get(key: Int): T {
        return delegate[key]
    }

    public override fun get(key: Int, valueIfKeyNotFound: T): T? {
        return delegate[key, valueIfKeyNotFound]
    }

    /**
     * The mutators overridden here fail with an exception rather than silently ignoring the call.
     */
    public override fun delete(key: Int) {
        throw UnsupportedOperationException()
    }

    public override fun remove(key: Int) {
        throw UnsupportedOperationException()
    }

    public override fun removeAt(index: Int) {
        throw UnsupportedOperationException()
    }

    public override fun removeAtRange(index: Int, size: Int) {
        throw UnsupportedOperationException()
    }

    public override fun put(key: Int, value: T) {
        throw UnsupportedOperationException()
    }

    public override fun set(key: Int, value: T) {
        throw UnsupportedOperationException()
    }

    public override fun size(): Int {
        return delegate.size()
    }

    public override fun keyAt(index: Int): Int {
        return delegate.keyAt(index)
    }

    public override fun valueAt(index: Int): T {
        return delegate.valueAt(index)
    }

    public override fun setValueAt(index: Int, value: T) {
        throw UnsupportedOperationException()
    }

    /**
     * Passes through the delegate's binary-search result, which is negative when key is absent.
     */
    public override fun indexOfKey(key: Int): Int {
        return delegate.indexOfKey(key)
    }

    public override fun indexOfValue(value: T): Int {
        return delegate.indexOfValue(value)
    }

    public override fun clear() {
        throw UnsupportedOperationException()
    }

    public override fun append(key: Int, value: T) {
        throw UnsupportedOperationException()
    }

    public override fun contentEquals(other: SparseArray<*>?): Boolean {
        return delegate.contentEquals(other)
    }

    public override fun contentHashCode(): Int {
        return delegate.contentHashCode()
    }
}
