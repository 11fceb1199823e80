/*
 * Holds a list inside a StateFlowCollection and exposes it as a MutableList. Reads and streams go
 * to collection. Every mutation changes the list from internalGetCollection() and then calls
 * refresh(). Mutators that return a Boolean call refresh only when that result is true. Those that
 * return nothing or an element call refresh every time. Changes made through the list iterators
 * also call refresh, after each single step.
 */
package com.gardenor.util.coroutines

import com.gardenor.util.collection.internal.ImmutableListView
import java.util.Collections
import java.util.Comparator
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.function.UnaryOperator
import java.util.stream.Stream

/**
 * The caller may set toMutableCollection and toCollection, which by default make copies. The
 * immutable view is always an ImmutableListView and cannot be set.
 */
class MutableStateFlowList<T>(
    initValues: List<T> = emptyList(),
    toMutableCollection: (List<T>) -> MutableList<T> = { it.toMutableList() },
    toCollection: (MutableList<T>) -> List<T> = { it.toList() },
) : StateFlowCollection<List<T>, MutableList<T>>(
    initValues = initValues,
    toMutableCollection = toMutableCollection,
    toCollection = toCollection,
    toImmutableCollection = { ImmutableListView(it) }
), MutableList<T> {

    override val size: Int
        get() = collection.size

    override fun contains(element: T): Boolean = collection.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean = collection.containsAll(elements)

    override fun get(index: Int): T = collection.get(index)

    override fun indexOf(element: T): Int = collection.indexOf(element)

    override fun isEmpty(): Boolean = collection.isEmpty()

    override fun lastIndexOf(element: T): Int = collection.lastIndexOf(element)

    override fun iterator(): MutableIterator<T> = UpdatingIterator(collection.iterator())

    // add on a list returns false only if the backing list turns the element down. No change means
    // no refresh.
    override fun add(element: T): Boolean {
        val value = internalGetCollection().add(element)
        if (value) {
            refresh()
        }
        return value
    }

    // Gives no result to check, so it refreshes every time. An index out of range throws before
    // refresh runs.
    override fun add(index: Int, element: T) {
        internalGetCollection().add(index, element)
        refresh()
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val value = internalGetCollection().addAll(index, elements)
        if (value) {
            refresh()
        }
        return value
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val value = internalGetCollection().addAll(elements)
        if (value) {
            refresh()
        }
        return value
    }

    // Refreshes even when the list was already empty.
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    override fun remove(element: T): Boolean {
        val value = internalGetCollection().remove(element)
        if (value) {
            refresh()
        }
        return value
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val value = internalGetCollection().removeAll(elements)
        if (value) {
            refresh()
        }
        return value
    }

    // The removed element is kept, refresh runs, and then that element is returned. For example,
    // removeAt(1) on [a, b, c] leaves [a, c] and returns b.
    override fun removeAt(index: Int): T {
        internalGetCollection().removeAt(index).also {
            refresh()
            return it
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val value = internalGetCollection().retainAll(elements)
        if (value) {
            refresh()
        }
        return value
    }

    override fun set(index: Int, element: T): T {
        internalGetCollection().set(index, element).also {
            refresh()
            return it
        }
    }

    // Builds a separate MutableStateFlowList from the range. Changes made to it call its own
    // refresh, not this list's.
    override fun subList(fromIndex: Int, toIndex: Int): MutableStateFlowList<T> =
        MutableStateFlowList(collection.subList(fromIndex, toIndex))

    override fun listIterator(): MutableListIterator<T> =
        UpdatingListIterator(collection.listIterator())

    override fun listIterator(index: Int): MutableListIterator<T> =
        UpdatingListIterator(collection.listIterator(index))

    override fun removeIf(filter: Predicate<in T>): Boolean = internalGetCollection().removeIf(filter).also {
        if (it) {
            refresh()
        }
    }

    override fun replaceAll(operator: UnaryOperator<T>) {
        internalGetCollection().replaceAll(operator)
        refresh()
    }

    // A null comparator makes Collections.sort use the elements' natural order. This throws if the
    // elements are not Comparable.
    override fun sort(c: Comparator<in T>?) {
        Collections.sort(internalGetCollection(), c)
        refresh()
    }

    // Clears and refills the same backing list, then calls refresh once, after both steps rather
    // than after each.
    override fun replace(collection: List<T>) {
        with(internalGetCollection()) {
            clear()
            addAll(collection)
        }
        refresh()
    }

    // Only reads, so no refresh is needed.
    override fun forEach(action: Consumer<in T>) {
        collection.forEach(action)
    }

    override fun parallelStream(): Stream<T> = collection.parallelStream()

    override fun spliterator(): Spliterator<T> = collection.spliterator()

    override fun stream(): Stream<T> = collection.stream()

    // Delegates all navigation to the wrapped iterator. add, remove and set are overridden so each
    // one is followed by refresh.
    private inner class UpdatingListIterator(private val delegate: MutableListIterator<T>) :
        MutableListIterator<T> by delegate {

        override fun add(element: T) {
            delegate.add(element)
            refresh()
        }

        override fun remove() {
            delegate.remove()
            refresh()
        }

        override fun set(element: T) {
            delegate.set(element)
            refresh()
        }
    }
}
