/*
 * Bridges WorkManager Data with enums and Bundles. Enums are stored as their name strings and
 * restored by looking up that name. Bundle.toData feeds each entry through putValue, which keeps
 * only the types Data can hold and throws IllegalArgumentException for anything else.
 * Data.toBundle walks the stored map, turns boxed arrays back into primitive arrays and hands each
 * value to BundleUtil.putValue.
 */
@file:JvmName("WorkDataUtil")

package com.gardenor.util.parcel

import android.os.Bundle
import androidx.work.Data

fun <T : Enum<T>> Data.Builder.putEnum(key: String, enumValue: T?) = putString(key, enumValue?.name)
fun <T : Enum<T>> Data.Builder.putEnumList(key: String, value: List<T>): Data.Builder = putStringArray(key, value.map { it.name }.toTypedArray())

/**
 * enumValueOf throws IllegalArgumentException when the stored name matches no constant of T, for
 * example after a constant is renamed.
 */
inline fun <reified T : Enum<T>> Data.getEnum(key: String): T? = getString(key)?.let { enumValueOf<T>(it) }
inline fun <reified T : Enum<T>> Data.getEnumList(key: String): List<T>? = getStringArray(key)?.map { enumValueOf<T>(it) }

/**
 * These forms serve callers that have no reified type, and java.lang.Enum.valueOf fails the same
 * way on an unknown name.
 */
fun <T : Enum<T>> Data.getEnum(key: String, clazz: Class<T>): T? = getString(key)?.let { java.lang.Enum.valueOf(clazz, it) }
fun <T : Enum<T>> Data.getEnumList(key: String, clazz: Class<T>): List<T>? = getStringArray(key)?.map { java.lang.Enum.valueOf(clazz, it) }

fun Bundle.toData(): Data {
    val builder = Data.Builder()

    for (key in keySet()) {
        builder.putValue(key, get(key))
    }

    return builder.build()
}

/**
 * A null value is stored as a null String. Object arrays are accepted only when their component
 * type is String or a subtype, so an Array<String?> passes but an Array<Int> throws.
 */
fun Data.Builder.putValue(key: String, value: Any?) = when (value) {
    // Native supported implementation
    null -> putString(key, null)
    is Boolean -> putBoolean(key, value)
    is Byte -> putByte(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    is Double -> putDouble(key, value)
    is String -> putString(key, value)
    is BooleanArray -> putBooleanArray(key, value)
    is ByteArray -> putByteArray(key, value)
    is IntArray -> putIntArray(key, value)
    is LongArray -> putLongArray(key, value)
    is FloatArray -> putFloatArray(key, value)
    is DoubleArray -> putDoubleArray(key, value)
    is Array<*> -> {
        val componentType = value::class.java.componentType ?: throw IllegalArgumentException("Required value was null.")
        when {
            String::class.java.isAssignableFrom(componentType) -> {
                @Suppress("UNCHECKED_CAST")
                putStringArray(key, value as Array<String?>)
            }
            else -> throw IllegalArgumentException("Illegal value array of type ${componentType.canonicalName} for key $key")
        }
    }
    else -> throw IllegalArgumentException("Key $key has invalid type ${value::class.java.canonicalName}")
}

fun Data.toBundle(): Bundle = Bundle().also { dst ->
    keyValueMap.forEach { (key, value) ->
        BundleUtil.putValue(dst, key, if (value is Array<*>) {
            // Convert boxed arrays back to primitive arrays.
            val componentType = value::class.java.componentType ?: throw IllegalArgumentException("Required value was null.")
            // Boxed arrays in the map are unboxed, so an Array<Int> holding 1 and 2 becomes an
            // IntArray holding 1 and 2. Any other object array, such as a String array, passes
            // through unchanged.
            @Suppress("UNCHECKED_CAST")
            when {
                Byte::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Byte>).toByteArray()
                Boolean::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Boolean>).toBooleanArray()
                Int::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Int>).toIntArray()
                Long::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Long>).toLongArray()
                Float::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Float>).toFloatArray()
                Double::class.javaObjectType.isAssignableFrom(componentType) -> (value as Array<Double>).toDoubleArray()
                else -> value
            }
        } else value)
    }
}
