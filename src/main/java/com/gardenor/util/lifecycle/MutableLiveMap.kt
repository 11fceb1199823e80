/*
 * Wraps a map as a MutableMap whose reads go to collection and whose writes go through
 * internalGetCollection() and are then followed by refresh(), both from LiveDataCollection. The
 * constructor passes LiveDataCollection the starting entries, a copy function giving a mutable
 * map, one giving a read-only map, and ImmutableMapView. The keys, entries and values views wrap
 * the backing map's own views in UpdatingCollection, so changes made through them also end in
 * refresh(). Some single-key writes decide on refresh() from their return value, while bulk and
 * compute-style writes refresh every time.
 */
package com.gardenor.util.lifecycle

import com.gardenor.util.collection.internal.ImmutableMapView
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Predicate

class MutableLiveMap<K, V>(
    initValues: Map<K, V> = emptyMap(),
    toMutableCollection: (Map<K, V>) -> MutableMap<K, V> = { it.toMutableMap() },
    toCollection: (MutableMap<K, V>) -> Map<K, V> = { it.toMap() },
) : LiveDataCollection<Map<K, V>, MutableMap<K, V>>(
    initValues,
    toMutableCollection,
    toCollection,
    ::ImmutableMapView
), MutableMap<K, V> {

    // Each view is built on first access and then reused, and it wraps the backing map's view, so
    // writes through it change the map itself.
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> by lazy { UpdatingSet(collection.entries) }
    override val keys: MutableSet<K> by lazy { UpdatingSet(collection.keys) }
    override val values: MutableCollection<V> by lazy { UpdatingCollection(collection.values) }
    override val size: Int get() = collection.size

    override fun containsKey(key: K): Boolean = collection.containsKey(key)
    // A null value always gives false without asking the backing map.
    override fun containsValue(value: V): Boolean = value?.let(collection::containsValue) ?: false
    override fun get(key: K) = collection[key]
    override fun isEmpty(): Boolean = collection.isEmpty()

    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    // put returns the previous value, so refresh() runs only when that differs from the new one:
    // with {a=1}, put(a, 1) returns 1 and skips refresh, while put(a, 2) returns 1 and refreshes.
    override fun put(key: K, value: V): V? {
        val res = internalGetCollection().put(key, value)
        if (res != value) refresh()
        return res
    }

    override fun putAll(from: Map<out K, V>) {
        internalGetCollection().putAll(from)
        refresh()
    }

    // Refreshes only when the removed value is non-null, so removing an absent key leaves
    // refresh() uncalled.
    override fun remove(key: K): V? {
        val res = internalGetCollection().remove(key)
        if (res != null) refresh()
        return res
    }

    // Clears and refills the backing map in place, then calls refresh() once for the whole swap
    // rather than once per entry.
    override fun replace(collection: Map<K, V>) {
        internalGetCollection().apply {
            clear()
            putAll(collection)
        }
        refresh()
    }

    // A null value returns false at once, with no removal attempted.
    override fun remove(key: K, value: V): Boolean = value?.let {
        val res = internalGetCollection().remove(key, value)
        if (res) refresh()
        res
    } ?: false

    // The backing replace succeeds only when key currently maps to oldValue, so refresh() follows
    // only a true result.
    override fun replace(key: K, oldValue: V, newValue: V): Boolean {
        val res = internalGetCollection().replace(key, oldValue, newValue)
        if (res) refresh()
        return res
    }

    override fun replace(key: K, value: V): V? {
        val res = internalGetCollection().replace(key, value)
        if (res != value) refresh()
        return res
    }

    // The compute family and merge call refresh() whatever the function returned, even when the
    // entry ends up unchanged.
    override fun compute(key: K, remappingFunction: BiFunction<in K, in V?, out V?>): V? =
        internalGetCollection().compute(key, remappingFunction).also { refresh() }

    override fun computeIfAbsent(key: K, mappingFunction: Function<in K, out V>): V =
        internalGetCollection().computeIfAbsent(key, mappingFunction).also { refresh() }

    override fun computeIfPresent(key: K, remappingFunction: BiFunction<in K, in V & Any, out V?>): V? =
        internalGetCollection().computeIfPresent(key, remappingFunction).also { refresh() }

    override fun merge(key: K, value: V & Any, remappingFunction: BiFunction<in V & Any, in V & Any, out V?>): V? =
        internalGetCollection().merge(key, value, remappingFunction).also { refresh() }

    override fun putIfAbsent(key: K, value: V): V? {
        val res = internalGetCollection().putIfAbsent(key, value)
        if (res != value) refresh()
        return res
    }

    override fun replaceAll(function: BiFunction<in K, in V, out V>) {
        internalGetCollection().replaceAll(function)
        refresh()
    }

    override fun forEach(action: BiConsumer<in K, in V>) {
        collection.forEach(action)
    }

    override fun getOrDefault(key: K, defaultValue: V): V =
        collection.getOrDefault(key, defaultValue)

    // Each mutating call first calls internalGetCollection(), then changes the delegate, and calls
    // refresh() only when the delegate reports a change, while reads pass straight to the
    // delegate.
    private open inner class UpdatingCollection<T>(private val delegate: MutableCollection<T>) : MutableCollection<T> {
        override val size: Int get() = delegate.size

        override fun add(element: T): Boolean = internalGetCollection().let {
            delegate.add(element).also { res ->
                if (res) refresh()
            }
        }

        override fun addAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            delegate.addAll(elements).also { res ->
                if (res) refresh()
            }
        }


        // Refreshes even when the view was already empty.
        override fun clear() = internalGetCollection().let {
            delegate.clear()
            refresh()
        }

        override fun iterator(): MutableIterator<T> = UpdatingIterator(delegate.iterator())

        override fun remove(element: T): Boolean = internalGetCollection().let {
            delegate.remove(element).also { res ->
                if (res) refresh()
            }
        }

        override fun removeAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            delegate.removeAll(elements).also { res ->
                if (res) refresh()
            }
        }

        override fun removeIf(filter: Predicate<in T>): Boolean = internalGetCollection().let {
            delegate.removeIf(filter).also { res ->
                if (res) refresh()
            }
        }

        override fun retainAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            delegate.retainAll(elements).also { res ->
                if (res) refresh()
            }
        }

        override fun contains(element: T): Boolean = delegate.contains(element)
        override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(elements)

        override fun isEmpty(): Boolean = delegate.isEmpty()
        override fun toString(): String {
            return delegate.toString()
        }
    }

    // Adds only the MutableSet type and reuses every method of UpdatingCollection, so keys and
    // entries can be typed as sets.
    private inner class UpdatingSet<T>(delegate: MutableSet<T>) : UpdatingCollection<T>(delegate), MutableSet<T>
}
