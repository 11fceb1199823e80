/*
 * Stores sparse arrays and enums as Intent extras using only types an Intent can hold. Each sparse
 * array is split into two parallel arrays saved under key + "__keys" and key + "__values". Enums
 * are saved as their name strings. Each put function returns the same Intent for chaining, and a
 * null sparse array removes both extras instead of storing anything. The matching get functions
 * return null unless both extras exist and read back with the expected types, then rebuild the
 * container by pairing keys[i] with values[i]. For a given key, writer and reader must use the
 * same pair of functions.
 */
@file:JvmName("IntentUtil")

package com.gardenor.util.parcel

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.LongSparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

import com.gardenor.util.compat.CompatUtil

/**
 * Generic form of the put pattern: it derives both extra names and lets put split and store the
 * non-null value. For key "ids" these are "ids__keys" and "ids__values".
 */
inline fun <reified T> Intent.putKeyValueType(key: String, value: T?, put: (Intent, String, String, T) -> Unit) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else put(this, keysKey, valuesKey, value)
    }

/**
 * Entries are copied in index order, so keys[i] and values[i] describe the same entry. An empty
 * array stores two zero-length arrays, which read back as an empty SparseBooleanArray rather than
 * null.
 */
fun Intent.putSparseBooleanArray(key: String, value: SparseBooleanArray?) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else {
            val keys = IntArray(value.size())
            val values = BooleanArray(value.size())
            for (i in 0 until value.size()) {
                keys[i] = value.keyAt(i)
                values[i] = value.valueAt(i)
            }
            putExtra(keysKey, keys)
            putExtra(valuesKey, values)
        }
    }

/**
 * Same layout as putSparseBooleanArray, with an IntArray of values.
 */
fun Intent.putSparseIntArray(key: String, value: SparseIntArray?) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else {
            val keys = IntArray(value.size())
            val values = IntArray(value.size())
            for (i in 0 until value.size()) {
                keys[i] = value.keyAt(i)
                values[i] = value.valueAt(i)
            }
            putExtra(keysKey, keys)
            putExtra(valuesKey, values)
        }
    }

/**
 * Keys stay an IntArray because SparseLongArray keys are ints; only the values become a LongArray.
 */
fun Intent.putSparseLongArray(key: String, value: SparseLongArray?) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else {
            val keys = IntArray(value.size())
            val values = LongArray(value.size())
            for (i in 0 until value.size()) {
                keys[i] = value.keyAt(i)
                values[i] = value.valueAt(i)
            }
            putExtra(keysKey, keys)
            putExtra(valuesKey, values)
        }
    }

/**
 * The JvmName gives this reified variant its own JVM name, separate from the Class-taking overload
 * below.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("putLongSparseArrayReified")
inline fun <reified T : Parcelable> Intent.putLongSparseArray(key: String, value: LongSparseArray<T>?) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else {
            val keys = LongArray(value.size())
            // With a reified T, arrayOfNulls creates an array whose runtime element type is T. The
            // loop fills every slot before the array is stored.
            val values = arrayOfNulls<T>(value.size())
            for (i in 0 until value.size()) {
                keys[i] = value.keyAt(i)
                values[i] = value.valueAt(i)
            }
            putExtra(keysKey, keys)
            putExtra(valuesKey, values)
        }
    }

/**
 * Non-reified overload for callers that cannot use reified types and pass the element Class
 * instead.
 */
fun <T : Parcelable> Intent.putLongSparseArray(key: String, clazz: Class<T>, value: LongSparseArray<T>?) =
    apply {
        val (keysKey, valuesKey) = "${key}__keys" to "${key}__values"
        if (value == null) {
            removeExtra(keysKey)
            removeExtra(valuesKey)
        } else {
            val keys = LongArray(value.size())
            @Suppress("UNCHECKED_CAST")
            val values = java.lang.reflect.Array.newInstance(clazz, value.size()) as Array<T>
            for (i in 0 until value.size()) {
                keys[i] = value.keyAt(i)
                values[i] = value.valueAt(i)
            }
            putExtra(keysKey, keys)
            putExtra(valuesKey, values)
        }
    }

/**
 * Stores only the enum's name. A null enumValue stores a null string under key rather than
 * removing the extra, and getEnum reads that back as null.
 */
fun <T : Enum<T>> Intent.putEnum(key: String, enumValue: T?) =
    putExtra(key, enumValue?.name)

/**
 * Names are stored in list order, and a null list stores null.
 */
fun <T : Enum<T>> Intent.putEnumList(key: String, value: List<T>?) =
    putStringArrayListExtra(key, value?.mapTo(ArrayList()) { it.name })

/**
 * Counterpart of putKeyValueType: extract runs only when both derived extras are present;
 * otherwise the result is null.
 */
inline fun <reified T> Intent.getKeyValueType(key: String, extract: (Intent, String, String) -> T?): T? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) extract(this, keysKey, valuesKey) else null
        }

fun Intent.getSparseBooleanArray(key: String): SparseBooleanArray? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) {
                // hasExtra is also true for a stored null or a value of another type, so the typed
                // reads are null-checked again.
                val keys = getIntArrayExtra(keysKey)
                val values = getBooleanArrayExtra(valuesKey)
                if (keys != null && values != null) {
                    // The capacity is keys.size, and put keeps keys sorted, so keys [5, 2] with
                    // values [true, false] read back as {2: false, 5: true}. If a key repeats, its
                    // last value wins.
                    SparseBooleanArray(keys.size).also {
                        for (i in keys.indices) {
                            it.put(keys[i], values[i])
                        }
                    }
                } else null
            } else null
        }

fun Intent.getSparseIntArray(key: String): SparseIntArray? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) {
                val keys = getIntArrayExtra(keysKey)
                val values = getIntArrayExtra(valuesKey)
                if (keys != null && values != null) {
                    SparseIntArray(keys.size).also {
                        for (i in keys.indices) {
                            it.put(keys[i], values[i])
                        }
                    }
                } else null
            } else null
        }

fun Intent.getSparseLongArray(key: String): SparseLongArray? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) {
                // Keys are read as an IntArray to match how putSparseLongArray wrote them.
                val keys = getIntArrayExtra(keysKey)
                val values = getLongArrayExtra(valuesKey)
                if (keys != null && values != null) {
                    SparseLongArray(keys.size).also {
                        for (i in keys.indices) {
                            it.put(keys[i], values[i])
                        }
                    }
                } else null
            } else null
        }

fun <T : Parcelable> Intent.getLongSparseArray(key: String, clazz: Class<T>): LongSparseArray<T>? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) {
                val keys = getLongArrayExtra(keysKey)
                // Values are read through CompatUtil with clazz. In the loop, any element that is
                // not a T becomes a null entry through the as? cast instead of throwing.
                val values = CompatUtil.getParcelableArrayExtraCompat(this, valuesKey, clazz)
                if (keys != null && values != null) {
                    @Suppress("UNCHECKED_CAST")
                    LongSparseArray<T>(keys.size).also {
                        for (i in keys.indices) {
                            it.put(keys[i], (values[i] as? T))
                        }
                    }
                } else null
            } else null
        }

/**
 * Reified counterpart of putLongSparseArray. Each entry pairs keys[i] with values[i], in the same
 * order as the writer stored them.
 */
inline fun <reified T : Parcelable> Intent.getLongSparseArray(key: String): LongSparseArray<T>? =
    ("${key}__keys" to "${key}__values")
        .let { (keysKey, valuesKey) ->
            if (hasExtra(keysKey) && hasExtra(valuesKey)) {
                val keys = getLongArrayExtra(keysKey)
                @Suppress("UNCHECKED_CAST")
                val values = if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableArrayExtra(valuesKey, T::class.java)
                } else {
                    // Below API 33 the whole array is dropped, giving null, unless every element
                    // is a T. This check lets the unchecked cast in the loop hold; a null element
                    // also fails it.
                    @Suppress("DEPRECATION")
                    getParcelableArrayExtra(valuesKey)
                        ?.takeIf { arr -> arr.all { it is T } }
                }
                if (keys != null && values != null) {
                    @Suppress("UNCHECKED_CAST")
                    LongSparseArray<T>(keys.size).also {
                        for (i in keys.indices) {
                            it.put(keys[i], values[i] as T)
                        }
                    }
                } else null
            } else null
        }

/**
 * A missing extra gives null, but a stored name that T does not declare makes enumValueOf throw
 * IllegalArgumentException.
 */
@JvmName("reifiedGetEnum")
inline fun <reified T : Enum<T>> Intent.getEnum(key: String) =
    getStringExtra(key)?.let<String, T>(::enumValueOf)

@JvmName("reifiedGetEnumList")
inline fun <reified T : Enum<T>> Intent.getEnumList(key: String) =
    getStringArrayListExtra(key)?.map<String, T>(::enumValueOf)

/**
 * Class-taking form for non-reified callers. Enum.valueOf likewise throws on a name that clazz
 * does not declare.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Enum<T>> Intent.getEnum(key: String, clazz: Class<T>) =
    getStringExtra(key)?.let { java.lang.Enum.valueOf(clazz, it) as T }

/**
 * Converts each stored name in order. A missing extra gives null, not an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Enum<T>> Intent.getEnumList(key: String, clazz: Class<T>) =
    getStringArrayListExtra(key)?.map { java.lang.Enum.valueOf(clazz, it) as T }
