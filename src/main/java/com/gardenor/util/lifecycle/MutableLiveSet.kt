/*
 * Exposes a set whose reads go to collection and whose writes go to internalCollection, with each
 * write followed by refresh() when it changed something. The copy lambdas and ImmutableSetView are
 * handed to LiveDataCollection.
 */
package com.gardenor.util.lifecycle

import com.gardenor.util.collection.internal.ImmutableSetView
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Stream

/**
 * [MutableSet] implementation that notifies when its values changed.
 */
class MutableLiveSet<T>(
    initValues: Set<T> = emptySet(),
    toMutableCollection: Set<T>.() -> MutableSet<T> = { toMutableSet() },
    toCollection: MutableSet<T>.() -> Set<T> = { toSet() },
) : LiveDataCollection<Set<T>, MutableSet<T>>(initValues, toMutableCollection, toCollection, ::ImmutableSetView), MutableSet<T> {
    override val size: Int get() = collection.size
    override fun contains(element: T) = collection.contains(element)
    override fun containsAll(elements: Collection<T>) = collection.containsAll(elements)
    override fun isEmpty() = collection.isEmpty()
    override fun iterator(): MutableIterator<T> = UpdatingIterator(collection.iterator())
    // Refreshes only when add returns true, so adding 3 to {3} changes nothing and sends no
    // refresh; the other bulk and single mutators follow the same rule.
    override fun add(element: T): Boolean {
        return internalCollection.add(element).also {
            if (it) refresh()
        }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return internalCollection.addAll(elements).also {
            if (it) refresh()
        }
    }

    // Unlike the other mutators, clear refreshes even when the set was already empty.
    override fun clear() {
        internalCollection.clear()
        refresh()
    }

    override fun remove(element: T): Boolean {
        return internalCollection.remove(element).also {
            if (it) refresh()
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return internalCollection.removeAll(elements).also {
            if (it) refresh()
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return internalCollection.retainAll(elements).also {
            if (it) refresh()
        }
    }

    override fun removeIf(filter: Predicate<in T>): Boolean {
        return internalCollection.removeIf(filter).also {
            if (it) refresh()
        }
    }

    override fun forEach(action: Consumer<in T>) = collection.forEach(action)
    override fun parallelStream(): Stream<T> = collection.parallelStream()
    override fun spliterator(): Spliterator<T> = collection.spliterator()
    override fun stream(): Stream<T> = collection.stream()
    // The parameter shadows the collection property, so inside with(internalCollection) addAll
    // copies from the argument. The set is refilled in place and refreshed exactly once, even when
    // the new contents equal the old.
    override fun replace(collection: Set<T>) {
        with(internalCollection) {
            clear()
            addAll(collection)
            refresh()
        }
    }
}
