/*
 * Exposes a SparseBooleanArray held by the StateFlowCollection base class. Reads such as size,
 * get, keyAt and the iterators go straight to collection. Every mutation runs inside update as a
 * block called on the array, so changes go through the base class. The base class receives
 * SparseBooleanArray::clone for two of its arguments and an identity function for the third.
 */
package com.gardenor.util.coroutines

import android.util.SparseBooleanArray
import androidx.core.util.keyIterator
import androidx.core.util.putAll
import androidx.core.util.valueIterator

/**
 * Wrapper to store a [SparseBooleanArray] collection in a [StateFlow].
 */
class StateFlowSparseBooleanArray(
    initValues: SparseBooleanArray = SparseBooleanArray()
) : StateFlowCollection<SparseBooleanArray, SparseBooleanArray>(
    initValues,
    SparseBooleanArray::clone,
    SparseBooleanArray::clone,
    { it }
), Cloneable {
    fun size(): Int = collection.size()

    // Builds a new wrapper seeded with the current collection, passed through the same constructor
    // path as any initial value.
    public override fun clone() = StateFlowSparseBooleanArray(collection)

    // SparseBooleanArray returns false for a missing key, so an absent key and a stored false look
    // the same here.
    operator fun get(key: Int): Boolean = collection[key]

    operator fun get(key: Int, valueIfNotFound: Boolean): Boolean =
        collection[key, valueIfNotFound]

    fun delete(key: Int) = update { delete(key) }

    fun removeAt(index: Int) = update { removeAt(index) }

    fun put(key: Int, value: Boolean) = update { put(key, value) }

    fun putAll(other: SparseBooleanArray) = update { putAll(other) }

    operator fun set(key: Int, value: Boolean) = put(key, value)

    fun keyAt(index: Int): Int = collection.keyAt(index)

    fun valueAt(index: Int): Boolean = collection.valueAt(index)

    fun setValueAt(index: Int, value: Boolean) = update { setValueAt(index, value) }

    fun indexOfKey(key: Int): Int = collection.indexOfKey(key)

    // indexOfKey does a binary search and returns a negative insertion point when the key is
    // absent, so any index of 0 or more means present.
    operator fun contains(key: Int): Boolean = collection.indexOfKey(key) >= 0

    // This is a linear scan that returns the first matching index, or -1 if no entry matches.
    fun indexOfValue(value: Boolean): Int = collection.indexOfValue(value)

    // append is cheaper than put when the key is larger than every existing key, and otherwise
    // behaves like put.
    fun append(key: Int, value: Boolean) = update { append(key, value) }

    fun clear() = update { clear() }

    fun containsKey(key: Int): Boolean = collection.indexOfKey(key) >= 0

    fun containsValue(value: Boolean): Boolean = collection.indexOfValue(value) >= 0

    inline fun isEmpty(): Boolean = collection.size() == 0

    inline fun isNotEmpty(): Boolean = collection.size() != 0

    /**
     * The state is refreshed if [action] returns true for at least one entry.
     */
    inline fun forEach(action: (key: Int, value: Boolean) -> Boolean) {
        update {
            var changed = false
            for (index in 0 until collection.size()) {
                // action is called before the OR, so every entry is still visited after one
                // returns true. With changed on the left, short-circuiting would skip the later
                // calls.
                changed = action(collection.keyAt(index), collection.valueAt(index)) || changed
            }
            changed
        }
    }

    fun keyIterator(): IntIterator = collection.keyIterator()

    fun valueIterator(): BooleanIterator = collection.valueIterator()

    // Clearing and refilling inside one update block applies the whole replacement as a single
    // update.
    override fun replace(collection: SparseBooleanArray) = update {
        clear()
        putAll(collection)
    }

    override fun toString(): String = collection.toString()
}
