/*
 * Serializes sparse arrays into a Parcel and reads them back. Every writer emits the entry count,
 * or -1 for null, followed by each key and value in index order. The matching reader reads that
 * count and returns null if it is negative, an empty array if it is zero, and otherwise exactly
 * that many pairs. Reads must follow the same order and value widths as the writes, or every later
 * field in the Parcel shifts.
 */
@file:JvmName("ParcelUtil")

package com.gardenor.util.parcel

import android.os.Parcel
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.util.SparseLongArray

fun Parcel.writeSparseIntArray(array: SparseIntArray?) {
    if (array == null) {
        writeInt(-1)
    } else {
        val n = array.size()
        writeInt(n)
        for (i in 0 until n) {
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            writeInt(key)
            writeInt(value)
        }
    }
}

fun Parcel.writeSparseLongArray(array: SparseLongArray?) {
    if (array == null) {
        writeInt(-1)
    } else {
        val n = array.size()
        writeInt(n)
        for (i in 0 until n) {
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            writeInt(key)
            writeLong(value)
        }
    }
}

/**
 * Values go through writeValue, which adds a type tag to each one, so each value must be of a type
 * Parcel.writeValue can write.
 */
fun Parcel.writeLongSparseArray(array: LongSparseArray<*>?) {
    if (array == null) {
        writeInt(-1)
    } else {
        val n = array.size()
        writeInt(n)
        for (i in 0 until n) {
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            writeLong(key)
            writeValue(value)
        }
    }
}

/**
 * Kotlin evaluates put's arguments left to right, so each key is read before its value, matching
 * the writer.
 */
fun Parcel.readSparseIntArray(): SparseIntArray? {
    val n = readInt()
    return if (n < 0) null else if (n == 0)
        SparseIntArray(0)
    else
        SparseIntArray(n).apply { for (i in 0 until n) put(readInt(), readInt()) }
}

fun Parcel.readSparseLongArray(): SparseLongArray? {
    val n = readInt()
    return if (n < 0) null else if (n == 0)
        SparseLongArray(0)
    else
        SparseLongArray(n).apply { for (i in 0 until n) put(readInt(), readLong()) }
}

@Suppress("IMPLICIT_CAST_TO_ANY")
inline fun <reified T> Parcel.readLongSparseArrayReified(): LongSparseArray<T>? = readLongSparseArray(T::class.java)

@Suppress("IMPLICIT_CAST_TO_ANY")
fun <T> Parcel.readLongSparseArray(clazz: Class<T>): LongSparseArray<T>? {
    val n = readInt()
    return if (n < 0) null else if (n == 0)
        LongSparseArray(0)
    else
        LongSparseArray<T>(n).apply {
            for (i in 0 until n)
                put(readLong(), readValue(clazz.classLoader) as T)
        }
}
