package com.gardenor.util.collection

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object IterUtil {

    /**
     * A null collection counts as empty.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /**
     * A copy that can be read and changed from several threads at once, and changed while it is
     * iterated.
     */
    @JvmStatic
    fun <T> toConcurrent(list: MutableList<T>): MutableList<T> = CopyOnWriteArrayList(list)

    /**
     * A copy that can be read and changed from several threads at once; it holds no null key or
     * value.
     */
    @JvmStatic
    fun <K, V> toConcurrent(map: MutableMap<K, V>): MutableMap<K, V> = ConcurrentHashMap(map)
}
