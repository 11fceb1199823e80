/*
 * A mutable map that is also LiveData, so its observers are told after writes. Reads go straight
 * to the backing map. Writes run on the backing map and then call update, which sets the value
 * directly on the main thread and posts it from any other thread. Because the backing map is
 * mutable, observers receive that same map object rather than a copy.
 */
package com.gardenor.optimusprime.utils.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import com.gardenor.util.collection.IterUtil

class MutableLiveMap<K, V>(_initValues: Map<K, V> = HashMap()) : LiveData<Map<K, V>>(),
    MutableMap<K, V> {
    /**
     * Passing update to also publishes the initial contents as soon as the map is built.
     */
    private val map: MutableMap<K, V> = IterUtil.toConcurrent(_initValues.asMutable()).also(::update)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override val keys: MutableSet<K> get() = map.keys
    override val values: MutableCollection<V> get() = map.values
    override val size: Int get() = map.size

    private fun Map<K, V>.asMutable(): MutableMap<K, V> = if (this is MutableMap<K, V>) this else toMutableMap()

    private fun update(source: Map<K, V> = map) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(source.asMutable())
        else postValue(source.asMutable())
    }

    // A Boolean result tells whether the map changed; any other result always triggers an update
    private fun <R> doAndUpdate(action: MutableMap<K, V>.() -> R): R =
        map.action().also {
            // For example, clear returns Unit, so it notifies observers even when the map was
            // already empty.
            if (it is Boolean) {
                if (it) update(map)
            } else update(map)
        }

    override fun containsKey(key: K): Boolean = map.containsKey(key)
    override fun containsValue(value: V): Boolean = map.containsValue(value)
    override fun get(key: K): V? = map[key]
    override fun isEmpty(): Boolean = map.isEmpty()

    override fun clear() = doAndUpdate { clear() }
    /**
     * put and remove notify observers even when nothing changed, such as removing a key that is
     * absent.
     */
    override fun put(key: K, value: V): V? = map.put(key, value).also { update(map) }
    override fun putAll(from: Map<out K, V>) = doAndUpdate { putAll(from) }
    override fun remove(key: K): V? = map.remove(key).also { update(map) }

    fun replace(from: Map<out K, V>) = doAndUpdate {
        clear()
        putAll(from)
    }

    fun refresh() = update()

    /**
     * Gives an independent read-only copy, unlike the value observers receive.
     */
    fun snapshot(): Map<K, V> = toMap()

}
