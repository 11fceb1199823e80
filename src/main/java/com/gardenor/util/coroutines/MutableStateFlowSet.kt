/*
 * Exposes a MutableSet whose reads go to the base class's `collection` and whose writes go to
 * internalGetCollection(), then call refresh(). The constructor gives the base class the initial
 * set, two copy functions and a wrapper that builds an ImmutableSetView.
 */
package com.gardenor.util.coroutines

import com.gardenor.util.collection.internal.ImmutableSetView
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Stream

/**
 * By default copies are made with toMutableSet and toSet, and callers may pass other copy
 * functions to keep a specific set type.
 */
class MutableStateFlowSet<T>(
    initValues: Set<T> = emptySet(),
    toMutableCollection: (Set<T>) -> MutableSet<T> = { it.toMutableSet() },
    toCollection: (MutableSet<T>) -> Set<T> = { it.toSet() },
) : StateFlowCollection<Set<T>, MutableSet<T>>(
    initValues,
    toMutableCollection,
    toCollection,
    { ImmutableSetView(it) },
), MutableSet<T> {

    override val size: Int
        get() = collection.size

    override fun contains(element: T) = collection.contains(element)

    override fun containsAll(elements: Collection<T>) = collection.containsAll(elements)

    override fun isEmpty() = collection.isEmpty()

    override fun iterator(): MutableIterator<T> = UpdatingIterator(collection.iterator())

    // refresh() runs only when add returns true, so adding an element that is already present
    // triggers no refresh.
    override fun add(element: T) = internalGetCollection().add(element)
        .also { if (it) refresh() }

    override fun addAll(elements: Collection<T>) = internalGetCollection().addAll(elements)
        .also { if (it) refresh() }

    // Unlike the other writes, clear refreshes every time, even when the set was already empty.
    override fun clear() = internalGetCollection().clear()
        .also { refresh() }

    override fun remove(element: T) = internalGetCollection().remove(element)
        .also { if (it) refresh() }

    override fun removeAll(elements: Collection<T>) = internalGetCollection().removeAll(elements)
        .also { if (it) refresh() }

    override fun retainAll(elements: Collection<T>) = internalGetCollection().retainAll(elements)
        .also { if (it) refresh() }

    // This works on the inner set directly rather than calling this.clear() and addAll, so the
    // whole swap ends in a single refresh. Note that the parameter shadows the `collection`
    // property.
    override fun replace(collection: Set<T>) {
        internalGetCollection().apply {
            clear()
            addAll(collection)
        }
        refresh()
    }

    override fun removeIf(filter: Predicate<in T>) = internalGetCollection().removeIf(filter)
        .also { if (it) refresh() }

    override fun forEach(action: Consumer<in T>) = collection.forEach(action)

    override fun parallelStream(): Stream<T> = collection.parallelStream()

    override fun spliterator(): Spliterator<T> = collection.spliterator()

    override fun stream(): Stream<T> = collection.stream()
}
