/*
 * Exposes a MutableMap whose reads come from collection and whose writes go through
 * internalGetCollection(), with refresh called after changes. Map mutators decide whether to call
 * refresh from the value the underlying call returns. The entries, keys and values views wrap the
 * matching views of collection, so that edits made through those views also lead to refresh.
 */
package com.gardenor.util.coroutines

import com.gardenor.util.collection.internal.ImmutableMapView
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Predicate

/**
 * initValues seeds the state. toMutableCollection and toCollection turn read-only maps into
 * mutable ones and back, and are handed to the base class together with a function that wraps a
 * map in ImmutableMapView.
 */
class MutableStateFlowMap<K, V : Any>(
    initValues: Map<K, V> = emptyMap(),
    toMutableCollection: (Map<K, V>) -> MutableMap<K, V> = Map<K, V>::toMutableMap,
    toCollection: (MutableMap<K, V>) -> Map<K, V> = Map<K, V>::toMap,
) : StateFlowCollection<Map<K, V>, MutableMap<K, V>>(
    initValues,
    toMutableCollection,
    toCollection,
    { ImmutableMapView<K, V>(it) },
), MutableMap<K, V> {

    // Built from collection.entries on first access and reused after that, so every read of
    // entries returns the same wrapper.
    private val entriesDelegate by lazy { UpdatingSet(collection.entries) }
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = entriesDelegate

    private val keysDelegate by lazy { UpdatingSet(collection.keys) }
    override val keys: MutableSet<K> get() = keysDelegate

    private val valuesDelegate by lazy { UpdatingCollection(collection.values) }
    override val values: MutableCollection<V> get() = valuesDelegate

    override val size get() = collection.size

    override fun containsKey(key: K) = collection.containsKey(key)

    override fun containsValue(value: V) = collection.containsValue(value)

    override fun get(key: K) = collection[key]

    override fun isEmpty() = collection.isEmpty()

    // Refreshes even when the map was already empty.
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    // Refreshes only when the previous value differs from the new one. Putting 3 where the key
    // already maps to 3 returns 3 and skips refresh, while a new key returns null and refreshes.
    override fun put(key: K, value: V): V? =
        internalGetCollection().put(key, value).also {
            if (it != value) {
                refresh()
            }
        }

    override fun putAll(from: Map<out K, V>) {
        internalGetCollection().putAll(from)
        refresh()
    }

    // V is non-null, so a null return means the key was absent and nothing was removed, and
    // refresh is skipped.
    override fun remove(key: K): V? =
        internalGetCollection().remove(key).also {
            if (it != null) {
                refresh()
            }
        }

    // region Collection utils

    override fun replace(collection: Map<K, V>) {
        // Clears and refills the same mutable map, and refresh runs once after both steps rather
        // than after the clear.
        with(internalGetCollection()) {
            clear()
            putAll(collection)
            refresh()
        }
    }

    // endregion

    override fun remove(key: K, value: V): Boolean =
        internalGetCollection().remove(key, value).also {
            if (it) {
                refresh()
            }
        }

    override fun replace(key: K, oldValue: V, newValue: V): Boolean =
        internalGetCollection().replace(key, oldValue, newValue).also {
            if (it) {
                refresh()
            }
        }

    // The previous value is compared with value. A null return, which happens when the key is
    // absent, also counts as different and triggers refresh.
    override fun replace(key: K, value: V): V? =
        internalGetCollection().replace(key, value)
            .also {
                if (it != value) {
                    refresh()
                }
            }

    // Refreshes every time, whether or not the function changed the mapping.
    override fun compute(key: K, remappingFunction: BiFunction<in K, in V?, out V?>): V? =
        internalGetCollection().compute(key, remappingFunction)
            .also { refresh() }

    override fun computeIfAbsent(key: K, mappingFunction: Function<in K, out V>): V =
        internalGetCollection().computeIfAbsent(key, mappingFunction)
            .also { refresh() }

    override fun computeIfPresent(key: K, remappingFunction: BiFunction<in K, in V, out V?>): V? =
        internalGetCollection().computeIfPresent(key, remappingFunction)
            .also { refresh() }

    override fun merge(
        key: K,
        value: V,
        remappingFunction: BiFunction<in V, in V, out V?>
    ): V? =
        internalGetCollection().merge(key, value, remappingFunction)
            .also { refresh() }

    // Returns the existing value or null. Inserting under an absent key returns null and
    // refreshes, while a key already mapped to an equal value skips refresh.
    override fun putIfAbsent(key: K, value: V): V? =
        internalGetCollection().putIfAbsent(key, value)
            .also {
                if (it != value) {
                    refresh()
                }
            }

    override fun replaceAll(function: BiFunction<in K, in V, out V?>) {
        internalGetCollection().replaceAll(function)
        refresh()
    }

    // Reads collection directly and, like the other read-only members, never calls refresh.
    override fun forEach(action: BiConsumer<in K, in V>) {
        collection.forEach(action)
    }

    override fun getOrDefault(key: K, defaultValue: V): V =
        collection.getOrDefault(key, defaultValue)

    // Wraps a live view of the map. Each mutator changes delegate and calls refresh only when
    // delegate reports a change, except clear, which always refreshes.
    private open inner class UpdatingCollection<T>(private val delegate: MutableCollection<T>) : MutableCollection<T> {
        override val size get() = delegate.size

        override fun add(element: T): Boolean = internalGetCollection().let {
            if (delegate.add(element)) {
                refresh()
                true
            } else false
        }

        override fun addAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            if (delegate.addAll(elements)) {
                refresh()
                true
            } else false
        }

        override fun clear() = internalGetCollection().let {
            delegate.clear()
            refresh()
        }

        override fun iterator(): MutableIterator<T> = UpdatingIterator(delegate.iterator())

        override fun remove(element: T): Boolean = internalGetCollection().let {
            if (delegate.remove(element)) {
                refresh()
                true
            } else false
        }

        override fun removeAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            if (delegate.removeAll(elements)) {
                refresh()
                true
            } else false
        }

        override fun removeIf(filter: Predicate<in T>): Boolean = internalGetCollection().let {
            if (delegate.removeIf(filter)) {
                refresh()
                true
            } else false
        }

        override fun retainAll(elements: Collection<T>): Boolean = internalGetCollection().let {
            if (delegate.retainAll(elements)) {
                refresh()
                true
            } else false
        }

        override fun contains(element: T) = delegate.contains(element)

        override fun containsAll(elements: Collection<T>) = delegate.containsAll(elements)

        override fun isEmpty() = delegate.isEmpty()

        override fun toString(): String = delegate.toString()
    }

    // Adds only the MutableSet type, so entries and keys reuse all of UpdatingCollection's refresh
    // logic.
    private inner class UpdatingSet<T>(
        delegate: MutableSet<T>
    ) : UpdatingCollection<T>(delegate), MutableSet<T>
}
