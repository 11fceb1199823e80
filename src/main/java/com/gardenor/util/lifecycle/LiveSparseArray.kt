/*
 * LiveData holding a SparseArray: reads go straight to the backing array, and each mutating method
 * changes it and then calls refresh so observers receive the view built by ImmutableSparseArray.
 * The initial array is cloned before use, so later changes to the caller's array do not affect it,
 * and snapshot returns another clone.
 */
package com.gardenor.util.lifecycle

import android.util.SparseArray
import androidx.core.util.putAll
import com.gardenor.util.collection.internal.ImmutableSparseArray

class LiveSparseArray<T>(
    initValues: SparseArray<T> = SparseArray()
) : LiveDataCollection<SparseArray<T>, SparseArray<T>>(
    initValues,
    SparseArray<T>::clone,
    SparseArray<T>::clone,
    ::ImmutableSparseArray
), Cloneable {
    @Suppress("NewApi")
    public override fun clone(): LiveSparseArray<T> {
        // The primary constructor clones this array, so the copy has its own backing storage and
        // no observers.
        return LiveSparseArray(collection)
    }

    operator fun get(key: Int): T? {
        // Returns null when the key is absent.
        return collection[key]
    }

    operator fun get(key: Int, valueIfNotFound: T?): T? {
        return collection[key, valueIfNotFound]
    }

    fun delete(key: Int) {
        collection.delete(key)
        refresh()
    }

    fun remove(key: Int) {
        collection.remove(key)
        refresh()
    }

    fun removeAt(index: Int) {
        collection.removeAt(index)
        refresh()
    }

    fun removeAtRange(index: Int, size: Int) {
        // Removes up to size entries starting at index; e.g. index 2 and size 3 remove indices 2
        // to 4, clipped at the end.
        collection.removeAtRange(index, size)
        refresh()
    }

    fun put(key: Int, value: T) {
        collection.put(key, value)
        refresh()
    }

    fun putAll(other: SparseArray<T>) {
        // Each entry of other is put individually, and the single refresh comes after all of them.
        collection.putAll(other)
        refresh()
    }

    operator fun set(key: Int, value: T) = put(key, value)

    fun size(): Int {
        return collection.size()
    }

    fun keyAt(index: Int): Int {
        return collection.keyAt(index)
    }

    fun valueAt(index: Int): T? {
        return collection.valueAt(index)
    }

    fun setValueAt(index: Int, value: T) {
        collection.setValueAt(index, value)
        refresh()
    }

    fun indexOfKey(key: Int): Int {
        return collection.indexOfKey(key)
    }

    fun containsKey(key: Int): Boolean {
        return collection.indexOfKey(key) >= 0
    }

    fun containsValue(value: T): Boolean {
        // indexOfValue compares with ==, so this finds only the same instance, not an equal one.
        return collection.indexOfValue(value) >= 0
    }

    fun indexOfValue(value: T): Int {
        return collection.indexOfValue(value)
    }

    fun append(key: Int, value: T) {
        // Faster than put when key exceeds every existing key; otherwise it behaves like put.
        collection.append(key, value)
        refresh()
    }

    fun clear() {
        collection.clear()
        refresh()
    }

    fun contains(key: Int): Boolean = collection.indexOfKey(key) >= 0

    inline val isEmpty: Boolean get() = size() == 0

    inline val isNotEmpty: Boolean get() = size() != 0

    @Suppress("UNCHECKED_CAST")
    inline fun forEach(action: (key: Int, value: T) -> Boolean) {
        // The Boolean returned by action is not read and no refresh follows, so changes made
        // through action are not signalled.
        val size = size()
        for (i in 0 until size) {
            action.invoke(keyAt(i), valueAt(i) as T)
        }
    }

    override fun replace(collection: SparseArray<T>) {
        // Clearing first drops keys absent from the new array; one refresh covers both steps.
        this.collection.clear()
        this.collection.putAll(collection)
        refresh()
    }

    override fun toString(): String = collection.toString()
}
