/*
 * Adds Bundle extensions for values that Bundle has no direct put or get for: sparse arrays, which
 * are split into two parallel arrays under derived keys, and enums, which are stored by their
 * name. Every sparse-array put goes through putKeyValueType, and every get goes through
 * getKeyValueType, which rebuilds the array only when both derived keys are present. contentEquals
 * compares two bundles by what they hold, recursing into nested bundles and arrays. putValue picks
 * the typed put for a value from its runtime class, and canBeSavedInBundle accepts the same cases
 * without writing anything.
 */
package com.gardenor.util.parcel

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.LongSparseArray
import android.util.Size
import android.util.SizeF
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import com.gardenor.util.compat.getParcelableArrayCompat
import java.io.Serializable

@PublishedApi
internal inline val String.compositeKeys: Pair<String, String>
    get() = "${this}__keys" to "${this}__values"

/*
 * Keys special treatments +++++++++++++++++++++++++++++++++++++++++++++++++++
 * Key / value collections are stored in a "flatten" form,
 * split on 2 keys : [key]__keys and [key]__values
 *
 * Those suffixes are appended to the original key (used by user) to retrieve the array
 */


@PublishedApi
internal inline fun <T> Bundle.putKeyValueType(
    key: String,
    value: T?,
    put: Bundle.(String, String, T) -> Unit
) {
    val (keysKey, valuesKey) = key.compositeKeys
    // A null value removes both derived keys instead of storing nulls, so a later get finds
    // neither key and returns null.
    if (value == null) {
        remove(keysKey)
        remove(valuesKey)
    } else {
        // The put lambda must write both keys. The get side treats a pair with either key missing
        // as absent.
        put(keysKey, valuesKey, value)
    }
}

/**
 * Copies the entries by index into two arrays of equal length, e.g. {3: true, 7: false} becomes
 * keys [3, 7] and values [true, false].
 */
fun Bundle.putSparseBooleanArray(key: String, value: SparseBooleanArray?) {
    putKeyValueType(key, value) { keyKey, valueKey, sparseBooleanArray ->
        val keys = IntArray(sparseBooleanArray.size())
        val values = BooleanArray(sparseBooleanArray.size())

        for (index in 0 until sparseBooleanArray.size()) {
            keys[index] = sparseBooleanArray.keyAt(index)
            values[index] = sparseBooleanArray.valueAt(index)
        }

        putIntArray(keyKey, keys)
        putBooleanArray(valueKey, values)
    }
}

/**
 * Uses the same flattening as the boolean version, with an IntArray of values.
 */
fun Bundle.putSparseIntArray(key: String, value: SparseIntArray?) {
    putKeyValueType(key, value) { keyKey, valueKey, sparseIntArray ->
        val keys = IntArray(sparseIntArray.size())
        val values = IntArray(sparseIntArray.size())

        for (index in 0 until sparseIntArray.size()) {
            keys[index] = sparseIntArray.keyAt(index)
            values[index] = sparseIntArray.valueAt(index)
        }

        putIntArray(keyKey, keys)
        putIntArray(valueKey, values)
    }
}

/**
 * Keys stay ints here and only the values become a LongArray.
 */
fun Bundle.putSparseLongArray(key: String, value: SparseLongArray?) {
    putKeyValueType(key, value) { keyKey, valueKey, sparseLongArray ->
        val keys = IntArray(sparseLongArray.size())
        val values = LongArray(sparseLongArray.size())

        for (index in 0 until sparseLongArray.size()) {
            keys[index] = sparseLongArray.keyAt(index)
            values[index] = sparseLongArray.valueAt(index)
        }

        putIntArray(keyKey, keys)
        putLongArray(valueKey, values)
    }
}

/**
 * The reified T lets arrayOfNulls create an array whose runtime element type is T, with the keys
 * stored as a LongArray.
 */
inline fun <reified T : Parcelable> Bundle.putLongSparseArrayReified(key: String, value: LongSparseArray<T>?) {
    putKeyValueType(key, value) { keyKey, valueKey, sparseLongArray ->
        val keys = LongArray(sparseLongArray.size())
        val values = arrayOfNulls<T>(sparseLongArray.size())

        for (index in 0 until sparseLongArray.size()) {
            keys[index] = sparseLongArray.keyAt(index)
            values[index] = sparseLongArray.valueAt(index)
        }

        putLongArray(keyKey, keys)
        putParcelableArray(valueKey, values)
    }
}

/**
 * This overload is for callers that cannot use reified generics, so the element class is passed in
 * explicitly.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.putLongSparseArray(key: String, clazz: Class<T>, value: LongSparseArray<T>?) {
    putKeyValueType(key, value) { keyKey, valueKey, sparseLongArray ->
        val keys = LongArray(sparseLongArray.size())

        // T is erased here, so the array is created by reflection with clazz as its component
        // type, and the stored parcelable array keeps that element type.
        val values = (java.lang.reflect.Array.newInstance(clazz, sparseLongArray.size()) as Array<T>)
            .also { refArray ->
                for (index in 0 until sparseLongArray.size()) {
                    keys[index] = sparseLongArray.keyAt(index)
                    refArray[index] = sparseLongArray.valueAt(index)
                }
            }

        putLongArray(keyKey, keys)
        putParcelableArray(valueKey, values)
    }
}

/*
 * Enum special treatments +++++++++++++++++++++++++++++++++++++++++++++++++++
 */


fun <T : Enum<T>> Bundle.putEnum(key: String, enumValue: T?) {
    // A null enum stores a null String under the key, so the key stays present. Otherwise only the
    // constant's name is stored.
    putString(key, enumValue?.name)
}

fun <T : Enum<T>> Bundle.putEnumList(key: String, value: List<T>?) {
    // The list is stored as an ArrayList of constant names, in list order. A null list stores
    // null.
    putStringArrayList(key, value?.mapTo(ArrayList()) { it.name })
}

/*
 * Keys special treatments ---------------------------------------------------
 */


@PublishedApi
internal inline fun <T> Bundle.getKeyValueType(key: String, extract: Bundle.(String, String) -> T): T? {
    val (keysKey, valuesKey) = key.compositeKeys

    // The result is null unless both derived keys exist. For example, a bundle holding only
    // "ids__keys" yields null.
    return if (containsKey(keysKey) && containsKey(valuesKey))
        extract(keysKey, valuesKey)
    else null
}

fun Bundle.getSparseBooleanArray(key: String): SparseBooleanArray? =
    getKeyValueType(key) { keyKey, valueKey ->
        val keys = getIntArray(keyKey)
        val values = getBooleanArray(valueKey)
        // Either typed getter may return null, and then no sparse array is built. The values array
        // must be at least as long as the keys array, which the put functions guarantee because
        // they write arrays of equal length.
        if (keys == null || values == null) null else {
            SparseBooleanArray(keys.size).apply {
                keys.forEachIndexed { index, key ->
                    put(key, values[index])
                }
            }
        }
    }

fun Bundle.getSparseIntArray(key: String): SparseIntArray? =
    getKeyValueType(key) { keyKey, valueKey ->
        val keys = getIntArray(keyKey)
        val values = getIntArray(valueKey)
        if (keys == null || values == null) null else {
            SparseIntArray(keys.size).apply {
                keys.forEachIndexed { index: Int, key: Int ->
                    put(key, values[index])
                }
            }
        }
    }

fun Bundle.getSparseLongArray(key: String): SparseLongArray? =
    getKeyValueType(key) { keyKey, valueKey ->
        val keys = getIntArray(keyKey)
        val values = getLongArray(valueKey)
        if (keys == null || values == null) null else {
            SparseLongArray(keys.size).apply {
                keys.forEachIndexed { index, key ->
                    put(key, values[index])
                }
            }
        }
    }

inline fun <reified T : Parcelable> Bundle.getLongSparseArray(key: String): LongSparseArray<T>? =
    getKeyValueType(key) { keyKey, valueKey ->
        val keys = getLongArray(keyKey)
        // From API 33 the class-typed getter is used. Below that, the untyped array is copied into
        // an Array<T> element by element.
        val values: Array<T>? = if (Build.VERSION.SDK_INT >= 33) {
            getParcelableArray(valueKey, T::class.java)
        } else {
            // The reified T makes the `is T` check a real runtime test. The labeled return exits
            // the lambda passed to getKeyValueType, so the whole result becomes null.
            getParcelableArray(valueKey)?.let { array ->
                Array(array.size) { index ->
                    val value = array[index]
                    // an element of another type drops the whole array
                    if (value !is T) return@getKeyValueType null
                    value
                }
            }
        }
        if (keys == null || values == null) null else {
            LongSparseArray<T>(keys.size).apply {
                keys.forEachIndexed { index, key ->
                    val value: T? = values[index] as? T
                    put(key, value)
                }
            }
        }
    }

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getLongSparseArray(key: String, clazz: Class<T>): LongSparseArray<T>? =
    getKeyValueType(key) { keyKey, valueKey ->
        val keys = getLongArray(keyKey)
        // If this lookup gives null, or the keys array is null, the result is null.
        val values = getParcelableArrayCompat(valueKey, clazz)
        if (keys == null || values == null) null else {
            LongSparseArray<T>(keys.size).apply {
                keys.forEachIndexed { index, key ->
                    val value: T? = values[index] as? T
                    put(key, value)
                }
            }
        }
    }

/*
 * Enum special treatments +++++++++++++++++++++++++++++++++++++++++++++++++++
 */

inline fun <reified T : Enum<T>> Bundle.reifiedGetEnum(key: String): T? {
    // A missing or null string returns null before enumValueOf runs. A name that matches no
    // constant makes enumValueOf throw IllegalArgumentException.
    return enumValueOf<T>(getString(key) ?: return null)
}

inline fun <reified T : Enum<T>> Bundle.reifiedGetEnumList(key: String): List<T>? {
    return getStringArrayList(key)?.map { enumValueOf<T>(it) }
}

fun <T : Enum<T>> Bundle.getEnum(key: String, clazz: Class<T>): T? {
    // Does the same as reifiedGetEnum, but resolves the name through java.lang.Enum.valueOf with
    // the given class, for callers without a reified type.
    return (getString(key) ?: return null).let { java.lang.Enum.valueOf(clazz, it) }
}

fun <T : Enum<T>> Bundle.getEnumList(key: String, clazz: Class<T>): List<T>? {
    // Each stored name is converted in order, and any name that is not a constant of clazz throws
    // IllegalArgumentException.
    return getStringArrayList(key)?.map { java.lang.Enum.valueOf(clazz, it) }
}

/*
 * Enum special treatments ---------------------------------------------------
 */

/**
 * Print a [Bundle] in Logcat
 *
 * @param bundle The [Bundle] to print.
 * @param logKey The key for the Logcat debug display.
 *
 */
@JvmOverloads
fun printInLogcat(bundle: Bundle, logKey: String = "Bundle print") =
    bundle.keySet().forEach { key ->
        Log.d(logKey, "$key : ${bundle.get(key)}")
    }

fun Bundle.contentEquals(other: Bundle): Boolean {
    // Bundle does not override equals, so this is an identity shortcut for comparing a bundle with
    // itself.
    if (this == other) return true
    val thisKeys = keySet()
    val otherKeys = other.keySet()
    // The key sets must match exactly, including keys whose value is null.
    if (thisKeys != otherKeys) return false
    return thisKeys.all { key ->
        val value = get(key)
        val otherValue = other.get(key)
        // When either value is null, the two count as equal only if both are null.
        if (value == null || otherValue == null) value == otherValue else when {
            // Nested bundles are compared recursively by content, not by identity.
            value is Bundle && otherValue is Bundle -> value.contentEquals(otherValue)
            value is BooleanArray && otherValue is BooleanArray -> value.contentEquals(otherValue)
            value is ByteArray && otherValue is ByteArray -> value.contentEquals(otherValue)
            value is CharArray && otherValue is CharArray -> value.contentEquals(otherValue)
            value is DoubleArray && otherValue is DoubleArray -> value.contentEquals(otherValue)
            value is IntArray && otherValue is IntArray -> value.contentEquals(otherValue)
            value is FloatArray && otherValue is FloatArray -> value.contentEquals(otherValue)
            value is LongArray && otherValue is LongArray -> value.contentEquals(otherValue)
            value is ShortArray && otherValue is ShortArray -> value.contentEquals(otherValue)
            // Object arrays are compared deeply, so arrayOf("a", arrayOf(1)) equals another array
            // built the same way. Values of any other type fall back to equals.
            value is Array<*> && otherValue is Array<*> -> value.contentDeepEquals(otherValue)
            else -> value == otherValue
        }
    }
}

/**
 * Returns a sequence to iterate over the bundle's key value pairs.
 */

fun Bundle.asSequence(): Sequence<Pair<String, Any?>> = keySet().asSequence().map { it to get(it) }

/**
 * The branch order matters. Bundle and CharSequence are tested before Parcelable so that a Bundle
 * goes through putBundle. Boxed primitives are tested before the final Serializable branch so that
 * they use their typed puts.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.putValue(key: String, value: Any?) {
    when (value) {
        // A null value is written as a null String, so the key exists afterwards with a null
        // value.
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        is SizeF -> putSizeF(key, value)
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)
        is Array<*> -> when {
            // Object arrays are dispatched on their declared component type, not on their
            // elements. For example, arrayOf("a") has component type String and goes to
            // putStringArray, while an Array<CharSequence> holding Strings goes to
            // putCharSequenceArray.
            value.javaClass.componentType.run { Parcelable::class.java.isAssignableFrom(this) } ->
                putParcelableArray(key, value as Array<Parcelable>)
            value.javaClass.componentType.run { String::class.java.isAssignableFrom(this) } ->
                putStringArray(key, value as Array<String>)
            value.javaClass.componentType.run { CharSequence::class.java.isAssignableFrom(this) } ->
                putCharSequenceArray(key, value as Array<CharSequence>)
            // An array whose component type is Serializable is stored whole with putSerializable.
            value.javaClass.componentType.run { Serializable::class.java.isAssignableFrom(this) } ->
                putSerializable(key, value as Serializable)
            else -> {
                // Any other component type, such as Array<Any>, throws, naming the component type
                // and the key.
                val valueType = value.javaClass.componentType.canonicalName
                throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
            }
        }
        is IBinder -> putBinder(key, value)
        is Size -> putSize(key, value)
        is Serializable -> putSerializable(key, value)
        else -> {
            // A value matching no branch throws IllegalArgumentException naming its class and the
            // key.
            val valueType = value.javaClass.canonicalName
            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
        }
    }
}
/**
 * Returns true for exactly the values that putValue accepts without throwing, so callers can check
 * a value before writing it.
 */
fun canBeSavedInBundle(value: Any?): Boolean {
        return when (value) {
            null -> true
            is Boolean,
            is Byte,
            is Char,
            is Double,
            is Float,
            is Int,
            is Long,
            is Short, -> true

            is Bundle,
            is CharSequence,
            is Parcelable,
            is BooleanArray,
            is ByteArray,
            is CharArray,
            is DoubleArray,
            is FloatArray,
            is IntArray,
            is LongArray,
            is ShortArray, -> true

            is Array<*> -> when {
                // The same component-type checks as in putValue. Each one returns true, so their
                // order does not change the result here.
                value.javaClass.componentType.run { Parcelable::class.java.isAssignableFrom(this) } -> true
                value.javaClass.componentType.run { String::class.java.isAssignableFrom(this) } -> true
                value.javaClass.componentType.run { CharSequence::class.java.isAssignableFrom(this) } -> true
                value.javaClass.componentType.run { Serializable::class.java.isAssignableFrom(this) } -> true
                else -> false
            }

            is Serializable,
            is IBinder,
            is SizeF,
            is Size, -> true

            else -> false
        }
    }

/**
 * For Kotlin callers that name the helpers through the class, as Java does.
 */
object BundleUtil {
    @JvmStatic
    fun putValue(bundle: Bundle, key: String, value: Any?) = bundle.putValue(key, value)
}
