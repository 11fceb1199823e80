package com.gardenor.util.lifecycle

import android.util.SparseBooleanArray
import androidx.core.util.putAll

/**
 * The view is the backing array itself, so observers receive the mutable instance, unlike
 * LiveSparseArray.
 */
class LiveSparseBooleanArray(
    initValues: SparseBooleanArray = SparseBooleanArray()
) : LiveDataCollection<SparseBooleanArray, SparseBooleanArray>(
    initValues,
    SparseBooleanArray::clone,
    SparseBooleanArray::clone,
    { it }
), Cloneable {
    /**
     * Gets the boolean mapped from the specified key, or `false`
     * if no such mapping has been made.
     */
    operator fun get(key: Int): Boolean {
        return collection[key]
    }

    /**
     * Gets the boolean mapped from the specified key, or the specified value
     * if no such mapping has been made.
     */
    fun get(key: Int, valueIfNotFound: Boolean): Boolean {
        return collection[key, valueIfNotFound]
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    fun delete(key: Int) {
        collection.delete(key)
        refresh()
    }

    /**
     * Removes the mapping at the given index.
     */
    fun removeAt(index: Int) {
        collection.removeAt(index)
        refresh()
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    fun put(key: Int, value: Boolean) {
        collection.put(key, value)
        refresh()
    }

    // One refresh after copying all entries.
    fun putAll(other: SparseBooleanArray) {
        collection.putAll(other)
        refresh()
    }

    operator fun set(key: Int, value: Boolean) = put(key, value)

    /**
     * Returns the number of key-value mappings that this SparseBooleanArray
     * currently stores.
     */
    fun size(): Int {
        return collection.size()
    }

    /**
     * Given an index in the range `0...size()-1`, returns
     * the key from the `index`th key-value mapping that this
     * SparseBooleanArray stores.
     */
    fun keyAt(index: Int): Int {
        return collection.keyAt(index)
    }

    /**
     * Given an index in the range `0...size()-1`, returns
     * the value from the `index`th key-value mapping that this
     * SparseBooleanArray stores.
     */
    fun valueAt(index: Int): Boolean {
        return collection.valueAt(index)
    }

    /**
     * Given an index in the range `0...size()-1`, sets a new
     * value for the `index`th key-value mapping that this
     * SparseBooleanArray stores.
     */
    fun setValueAt(index: Int, value: Boolean) {
        collection.setValueAt(index, value)
        refresh()
    }

    /**
     * Returns the index for which [.keyAt] would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    fun indexOfKey(key: Int): Int {
        return collection.indexOfKey(key)
    }

    fun containsKey(key: Int): Boolean {
        return collection.indexOfKey(key) >= 0
    }

    fun containsValue(value: Boolean): Boolean {
        return collection.indexOfValue(value) >= 0
    }

    /**
     * Returns an index for which [.valueAt] would return the
     * specified value, or a negative number if no keys map to the
     * specified value.
     * Beware that this is a linear search, unlike lookups by key,
     * and that multiple keys can map to the same value and this will
     * find only one of them.
     */
    fun indexOfValue(value: Boolean): Int {
        return collection.indexOfValue(value)
    }

    // append is fastest for a key greater than every existing key.
    fun append(key: Int, value: Boolean) {
        collection.append(key, value)
        refresh()
    }

    /**
     * Removes all key-value mappings from this SparseBooleanArray.
     */
    fun clear() {
        collection.clear()
        refresh()
    }

    // Same test as containsKey.
    fun contains(key: Int): Boolean = collection.indexOfKey(key) >= 0

    inline val isEmpty: Boolean get() = size() == 0

    inline val isNotEmpty: Boolean get() = size() != 0

    // Refreshes once after the loop if any call to action returned true; results false, true,
    // false give one refresh.
    inline fun forEach(action: (key: Int, value: Boolean) -> Boolean) {
        // Size is read once, so action must not add or remove entries.
        val size = size()
        var changed = false
        for (i in 0 until size) {
            // Once changed is true it stays true, and action still runs for every entry.
            if (action.invoke(keyAt(i), valueAt(i)) || changed) {
                changed = true
            }
        }
        if (changed) {
            refresh()
        }
    }

    override fun replace(collection: SparseBooleanArray) {
        // Clearing and refilling keeps the same backing object, which observers hold directly; one
        // refresh covers the swap.
        this.collection.clear()
        this.collection.putAll(collection)
        refresh()
    }

    @Suppress("NewApi")
    public override fun clone(): LiveSparseBooleanArray {
        // The constructor clones this backing array, so the copy shares no storage with it.
        return LiveSparseBooleanArray(collection)
    }

    override fun toString(): String = collection.toString()
}
