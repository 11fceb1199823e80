/*
 * Extension functions that let Android's sparse key-value arrays be walked, tested, built and
 * compared like Kotlin collections. Every loop runs over storage positions 0 until size() and
 * reads keyAt and valueAt at the same position, so entries come out in the ascending key order
 * those classes keep. The builders take an Array, Iterable or Sequence and turn each element into
 * a key, or into a pair destructured into key and value. They put the results into a fresh array,
 * so a repeated key keeps the last element's value. The Sequence wrappers yield pair objects built
 * by the private entryOf overloads, and the contentEquals functions compare two arrays entry by
 * entry.
 */
package com.gardenor.util.collection

import android.os.Build
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

/**
 * Passes each entry's storage position i as well as its key k. The position runs 0 until size()
 * and is not the key, so keys 5 and 40 give the calls (0, 5, v) and (1, 40, v). Because the
 * function is inline, the action may return from the calling function.
 */
inline fun <T : Any> SparseArray<T>.forEachIndexed(action: (i: Int, k: Int, v: T) -> Unit) {
    for (i in 0 until size()) {
        action(i, keyAt(i), valueAt(i))
    }
}

inline fun SparseBooleanArray.forEachIndexed(action: (i: Int, k: Int, v: Boolean) -> Unit) {
    for (i in 0 until size()) {
        action(i, keyAt(i), valueAt(i))
    }
}

inline fun SparseIntArray.forEachIndexed(action: (i: Int, k: Int, v: Int) -> Unit) {
    for (i in 0 until size()) {
        action(i, keyAt(i), valueAt(i))
    }
}

inline fun SparseLongArray.forEachIndexed(action: (i: Int, k: Int, v: Long) -> Unit) {
    for (i in 0 until size()) {
        action(i, keyAt(i), valueAt(i))
    }
}

/**
 * The same walk over a long-keyed array: only the key type becomes Long, and the position i stays
 * an Int.
 */
inline fun <T : Any> LongSparseArray<T>.forEachIndexed(action: (i: Int, k: Long, v: T) -> Unit) {
    for (i in 0 until size()) {
        action(i, keyAt(i), valueAt(i))
    }
}

/**
 * Stops at the first entry the predicate accepts and returns true. On an empty array the loop
 * never runs, so the answer is false.
 */
inline fun SparseIntArray.any(predicate: (k: Int, v: Int) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (predicate(keyAt(i), valueAt(i))) return true
    }
    return false
}

inline fun SparseBooleanArray.any(predicate: (k: Int, v: Boolean) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (predicate(keyAt(i), valueAt(i))) return true
    }
    return false
}

inline fun SparseLongArray.any(predicate: (k: Int, v: Long) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (predicate(keyAt(i), valueAt(i))) return true
    }
    return false
}

inline fun <T : Any> SparseArray<T>.any(predicate: (k: Int, v: T) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (predicate(keyAt(i), valueAt(i))) return true
    }
    return false
}

inline fun <T : Any> LongSparseArray<T>.any(predicate: (k: Long, v: T) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (predicate(keyAt(i), valueAt(i))) return true
    }
    return false
}

/**
 * Stops at the first entry the predicate rejects. An empty array gives true, because no entry is
 * there to reject.
 */
inline fun SparseIntArray.all(predicate: (k: Int, v: Int) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (!predicate(keyAt(i), valueAt(i))) return false
    }
    return true
}

inline fun SparseBooleanArray.all(predicate: (k: Int, v: Boolean) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (!predicate(keyAt(i), valueAt(i))) return false
    }
    return true
}

inline fun SparseLongArray.all(predicate: (k: Int, v: Long) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (!predicate(keyAt(i), valueAt(i))) return false
    }
    return true
}

inline fun <T : Any> SparseArray<T>.all(predicate: (k: Int, v: T) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (!predicate(keyAt(i), valueAt(i))) return false
    }
    return true
}

inline fun <T : Any> LongSparseArray<T>.all(predicate: (k: Long, v: T) -> Boolean): Boolean {
    for (i in 0 until size()) {
        if (!predicate(keyAt(i), valueAt(i))) return false
    }
    return true
}


/**
 * Sizes the new array to the element count up front, since each element adds at most one key. The
 * element itself is the value, and put replaces an earlier value under the same key, so if
 * elements a and b both map to key 3, only b remains.
 */
@JvmName("sparseAssociateBy")
inline fun <T : Any> Array<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> =
    SparseArray<T>(size).also { destination ->
        for (element in this) {
            destination.put(keySelector(element), element)
        }
    }

/**
 * Each element becomes a pair that is destructured into key and value. V has no upper bound, so
 * the transform may produce null values and they are stored as such.
 */
@JvmName("sparseAssociate")
inline fun <T : Any, V> Array<T>.sparseAssociate(transform: (T) -> IntObjectPair<out V>): SparseArray<V> =
    SparseArray<V>(size).also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("sparseAssociateToIntPair")
inline fun <T : Any> Array<T>.sparseAssociateToIntPair(transform: (T) -> IntPair): SparseIntArray =
    SparseIntArray(size).also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("sparseAssociateToIntBooleanPair")
inline fun <T : Any> Array<T>.sparseAssociateToIntBooleanPair(transform: (T) -> IntBooleanPair): SparseBooleanArray =
    SparseBooleanArray(size).also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("sparseAssociateToIntLongPair")
inline fun <T : Any> Array<T>.sparseAssociateToIntLongPair(transform: (T) -> IntLongPair): SparseLongArray =
    SparseLongArray(size).also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

/**
 * An Iterable gives no size, so the array starts at its default capacity and grows as keys are
 * added.
 */
@JvmName("sparseAssociateBy")
inline fun <T : Any> Iterable<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> =
    SparseArray<T>().also { destination ->
        for (element in this) {
            destination.put(keySelector(element), element)
        }
    }

/**
 * Unlike the Array overload of the same name, this one expects pairs of two Ints and returns a
 * SparseIntArray.
 */
@JvmName("sparseAssociate")
inline fun <T : Any> Iterable<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray =
    SparseIntArray().also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("sparseAssociateToIntBooleanPair")
inline fun <T : Any> Iterable<T>.sparseAssociateToIntBooleanPair(transform: (T) -> IntBooleanPair): SparseBooleanArray =
    SparseBooleanArray().also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("sparseAssociateToIntLongPair")
inline fun <T : Any> Iterable<T>.sparseAssociateToIntLongPair(transform: (T) -> IntLongPair): SparseLongArray =
    SparseLongArray().also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

/**
 * The Sequence versions consume the sequence once through forEach. A sequence that can only be
 * iterated once is used up by this call.
 */
@JvmName("sparseAssociateBy")
inline fun <T : Any> Sequence<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> =
    SparseArray<T>().also { destination -> forEach { element -> destination.put(keySelector(element), element) } }

@JvmName("sparseAssociate")
inline fun <T : Any> Sequence<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray =
    SparseIntArray().also { destination -> forEach { element -> transform(element).let { (key, value) -> destination.put(key, value) } } }

@JvmName("sparseAssociateToIntBooleanPair")
inline fun <T : Any> Sequence<T>.sparseAssociateToIntBooleanPair(transform: (T) -> IntBooleanPair): SparseBooleanArray =
    SparseBooleanArray().also { destination -> forEach { element -> transform(element).let { (key, value) -> destination.put(key, value) } } }

@JvmName("sparseAssociateToIntLongPair")
inline fun <T : Any> Sequence<T>.sparseAssociateToIntLongPair(transform: (T) -> IntLongPair): SparseLongArray =
    SparseLongArray().also { destination -> forEach { element -> transform(element).let { (key, value) -> destination.put(key, value) } } }



/**
 * Same as the Int-keyed builders but with Long keys, with the capacity again taken from the array
 * size.
 */
@JvmName("longSparseAssociateBy")
inline fun <T : Any> Array<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> =
    LongSparseArray<T>(size).also { destination ->
        for (element in this) {
            destination.put(keySelector(element), element)
        }
    }

@JvmName("longSparseAssociate")
inline fun <T : Any, V> Array<T>.longSparseAssociate(transform: (T) -> LongObjectPair<out V>): LongSparseArray<V> =
    LongSparseArray<V>(size).also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("longSparseAssociateBy")
inline fun <T : Any> Iterable<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> =
    LongSparseArray<T>().also { destination ->
        for (element in this) {
            destination.put(keySelector(element), element)
        }
    }

@JvmName("longSparseAssociate")
inline fun <T : Any, V> Iterable<T>.longSparseAssociate(transform: (T) -> LongObjectPair<out V>): LongSparseArray<V> =
    LongSparseArray<V>().also { destination ->
        for (element in this) {
            val (key, value) = transform(element)
            destination.put(key, value)
        }
    }

@JvmName("longSparseAssociateBy")
inline fun <T : Any> Sequence<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> =
    LongSparseArray<T>().also { destination -> forEach { element -> destination.put(keySelector(element), element) } }

@JvmName("longSparseAssociate")
inline fun <T : Any, V> Sequence<T>.longSparseAssociate(transform: (T) -> LongObjectPair<out V>): LongSparseArray<V> =
    LongSparseArray<V>().also { destination -> forEach { element -> transform(element).let { (key, value) -> destination.put(key, value) } } }

/**
 * Holds a reference to the array instead of copying it. Each call to iterator() starts a new walk
 * at position 0, so the sequence can be iterated more than once and each walk sees the array as it
 * is at that time.
 */
class SparseArraySequence<T>(private val array: SparseArray<T>) : Sequence<IntObjectPair<T>> {

    override fun iterator() = SparseArrayIterator(array)

    /**
     * AbstractIterator calls computeNext only when the next element is needed. Each call must
     * either hand one entry to setNext or call done to end the walk.
     */
    class SparseArrayIterator<T>(private val array: SparseArray<T>) : AbstractIterator<IntObjectPair<T>>() {

        // Position of the next entry to read, ranging over 0..size().
        private var i = 0

        override fun computeNext() {
            // size() is read again on every step, so entries added or removed after the walk has
            // started move the point where it ends.
            if (i < array.size())
                // Arguments are evaluated left to right, so keyAt reads position i before
                // valueAt(i++) reads that same position and then advances it.
                setNext(entryOf(array.keyAt(i), array.valueAt(i++)))
            else
                done()
        }
    }
}

/**
 * Long-keyed counterpart of the wrapper above; the position counter stays an Int even though the
 * keys are Long.
 */
class LongSparseArraySequence<T>(private val array: LongSparseArray<T>) : Sequence<LongObjectPair<T>> {

    override fun iterator() = SparseLongArrayIterator(array)

    class SparseLongArrayIterator<T>(private val array: LongSparseArray<T>) : AbstractIterator<LongObjectPair<T>>() {

        private var i = 0

        override fun computeNext() {
            if (i < array.size())
                setNext(entryOf(array.keyAt(i), array.valueAt(i++)))
            else
                done()
        }
    }
}

/**
 * Yields IntPair entries, because the Int value from valueAt resolves to the Int-specific entryOf
 * overload rather than the generic one.
 */
class SparseIntArraySequence(private val array: SparseIntArray) : Sequence<IntPair> {

    override fun iterator() = SparseIntArrayIterator(array)

    class SparseIntArrayIterator(private val array: SparseIntArray) : AbstractIterator<IntPair>() {

        private var i = 0

        override fun computeNext() {
            if (i < array.size())
                setNext(entryOf(array.keyAt(i), array.valueAt(i++)))
            else
                done()
        }
    }
}

class SparseLongArraySequence(private val array: SparseLongArray) : Sequence<IntLongPair> {

    override fun iterator() = SparseLongArrayIterator(array)

    class SparseLongArrayIterator(private val array: SparseLongArray) : AbstractIterator<IntLongPair>() {

        private var i = 0

        override fun computeNext() {
            if (i < array.size())
                setNext(entryOf(array.keyAt(i), array.valueAt(i++)))
            else
                done()
        }
    }
}

class SparseBooleanArraySequence(private val array: SparseBooleanArray) : Sequence<IntBooleanPair> {

    override fun iterator() = SparseBooleanArrayIterator(array)

    class SparseBooleanArrayIterator(private val array: SparseBooleanArray) : AbstractIterator<IntBooleanPair>() {

        private var i = 0

        override fun computeNext() {
            if (i < array.size())
                setNext(entryOf(array.keyAt(i), array.valueAt(i++)))
            else
                done()
        }
    }
}

fun <T> SparseArray<T>.asSequence(): Sequence<IntObjectPair<T>> = SparseArraySequence(this)

/**
 * Returns a lazy view, not a snapshot. For example, sparseIntArrayOf(2 to 20, 1 to
 * 10).asSequence().toList() gives the entry for key 1 first, then key 2, since positions follow
 * key order.
 */
fun SparseIntArray.asSequence(): Sequence<IntPair> = SparseIntArraySequence(this)

fun SparseLongArray.asSequence(): Sequence<IntLongPair> = SparseLongArraySequence(this)

fun SparseBooleanArray.asSequence(): Sequence<IntBooleanPair> = SparseBooleanArraySequence(this)

fun <T> LongSparseArray<T>.asSequence(): Sequence<LongObjectPair<T>> = LongSparseArraySequence(this)

/**
 * Capacity equals the number of pairs. A repeated key keeps its last pair's value, so
 * sparseArrayOf(1 to "a", 1 to "b") holds one entry, "b".
 */
fun <T> sparseArrayOf(vararg pairs: Pair<Int, T>): SparseArray<T> =
    SparseArray<T>(pairs.size).apply { for ((key, value) in pairs) put(key, value) }

fun sparseIntArrayOf(vararg pairs: Pair<Int, Int>): SparseIntArray =
    SparseIntArray(pairs.size).apply { for ((key, value) in pairs) put(key, value) }

fun sparseLongArrayOf(vararg pairs: Pair<Int, Long>): SparseLongArray =
    SparseLongArray(pairs.size).apply { for ((key, value) in pairs) put(key, value) }

fun <T> longSparseArrayOf(vararg pairs: Pair<Long, T>): LongSparseArray<T> =
    LongSparseArray<T>(pairs.size).apply { for ((key, value) in pairs) put(key, value) }

/**
 * @return true if the two arrays have the same size,
 * and map equal keys to values that are equal according to `==`.
 */
@JvmName("contentEquals")
infix fun <T> SparseArray<T>.contentEqualsCompat(other: SparseArray<*>?): Boolean {
    // The platform implementation is available from API 31
    if (Build.VERSION.SDK_INT >= 31)
        return contentEquals(other)

    // A null other never matches, even when this array is empty.
    if (other == null) return false
    // Equal sizes, plus every key of this array being found in other, means both hold the same key
    // set, because keys within one array are unique.
    if (size() != other.size()) return false
    for (i in 0 until size()) {
        val key = keyAt(i)
        // The indexOfKey check is needed because get returns null for a missing key, which would
        // compare equal to a stored null value. Present values are then compared with ==, that is,
        // with equals.
        if (other.indexOfKey(key) < 0 || valueAt(i) != other[key]) return false
    }
    return true
}

/**
 * @return true if the two arrays have the same size,
 * and map equal keys to values that are equal according to `==`.
 */
infix fun <T> LongSparseArray<T>.contentEquals(other: LongSparseArray<*>?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false
    for (i in 0 until size()) {
        val key = keyAt(i)
        // Same check as for SparseArray: without indexOfKey, a missing key's null from get would
        // match a stored null.
        if (other.indexOfKey(key) < 0 || valueAt(i) != other[key]) return false
    }
    return true
}

/**
 * @return true if the two arrays have the same size,
 * and map equal keys to values that are equal according to `==`.
 */
infix fun SparseBooleanArray.contentEquals(other: SparseBooleanArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false
    for (i in 0 until size()) {
        val key = keyAt(i)
        // For boolean arrays, get returns false for a missing key. Without indexOfKey, an entry
        // (4, false) would match an array that has no key 4.
        if (other.indexOfKey(key) < 0 || valueAt(i) != other[key]) return false
    }
    return true
}

/**
 * @return true if the two arrays have the same size,
 * and map equal keys to values that are equal according to `==`.
 */
infix fun SparseIntArray.contentEquals(other: SparseIntArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false
    for (i in 0 until size()) {
        val key = keyAt(i)
        // get returns 0 for an absent key. Comparing {7→0} with {8→5}: the sizes match, other[7]
        // gives 0 and equals the stored 0, so only indexOfKey catches that key 7 is missing.
        if (other.indexOfKey(key) < 0 || valueAt(i) != other[key]) return false
    }
    return true
}

/**
 * @return true if the two arrays have the same size,
 * and map equal keys to values that are equal according to `==`.
 */
infix fun SparseLongArray.contentEquals(other: SparseLongArray?): Boolean {
    if (other == null) return false
    if (size() != other.size()) return false
    for (i in 0 until size()) {
        val key = keyAt(i)
        // As with SparseIntArray, get returns 0 for an absent key, so the indexOfKey test keeps a
        // stored 0L from matching a missing key.
        if (other.indexOfKey(key) < 0 || valueAt(i) != other[key]) return false
    }
    return true
}

/**
 * Overload resolution picks the most specific entryOf. A SparseArray<T> value has type T, so it
 * reaches this generic overload and becomes an IntObjectPair, while Int, Long and Boolean values
 * from the primitive arrays go to the typed overloads below.
 */
private fun <T> entryOf(key: Int, value: T) = IntObjectPair(key, value)

/**
 * Chosen for LongSparseArray entries because the key is a Long, which rules out every Int-keyed
 * overload.
 */
private fun <T> entryOf(key: Long, value: T) = LongObjectPair(key, value)

private fun entryOf(key: Int, value: Int) = IntPair(key, value)

private fun entryOf(key: Int, value: Long) = IntLongPair(key, value)

private fun entryOf(key: Int, value: Boolean) = IntBooleanPair(key, value)
