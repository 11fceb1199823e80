/*
 * Exposes a mutable list backed by a LiveDataCollection, splitting reads from writes. Reads,
 * iteration and streams go to the `collection` property. Each mutation goes through
 * internalGetCollection() and then either passes the list's Boolean result to setIfTrue or calls
 * refresh(). List iterators are wrapped so that add, remove and set made through them also end
 * with refresh().
 */
package com.gardenor.util.lifecycle

import com.gardenor.util.collection.internal.ImmutableListView
import java.util.Collections
import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.function.UnaryOperator
import java.util.stream.Stream

/**
 * The three constructor arguments are handed straight to the superclass, together with
 * ImmutableListView as the view creator.
 */
class MutableLiveList<T>(
    initValues: List<T> = emptyList(),
    toMutableCollection: (List<T>) -> MutableList<T> = { it.toMutableList() },
    toCollection: (MutableList<T>) -> List<T> = { it.toList() },
) : LiveDataCollection<List<T>, MutableList<T>>(
    initValues = initValues,
    toMutableCollection = toMutableCollection,
    toCollection = toCollection,
    immutableViewCreator = ::ImmutableListView,
),
    MutableList<T> {

    override val size get() = collection.size
    override fun contains(element: T) = collection.contains(element)
    override fun containsAll(elements: Collection<T>) = collection.containsAll(elements)
    override fun get(index: Int) = collection[index]
    override fun indexOf(element: T) = collection.indexOf(element)
    override fun isEmpty() = collection.isEmpty()
    override fun iterator(): MutableIterator<T> = UpdatingIterator(collection.iterator())
    override fun lastIndexOf(element: T) = collection.lastIndexOf(element)
    override fun add(element: T) = internalGetCollection().add(element).setIfTrue()
    override fun add(index: Int, element: T) = internalGetCollection().add(index, element).setIfTrue()
    override fun addAll(index: Int, elements: Collection<T>) = internalGetCollection().addAll(index, elements).setIfTrue()
    override fun addAll(elements: Collection<T>) = internalGetCollection().addAll(elements).setIfTrue()
    override fun clear() = internalGetCollection().clear().setIfTrue()
    override fun listIterator(): MutableListIterator<T> = UpdatingListIterator(collection.listIterator())
    override fun listIterator(index: Int): MutableListIterator<T> = UpdatingListIterator(collection.listIterator(index))
    override fun remove(element: T) = internalGetCollection().remove(element).setIfTrue()
    override fun removeAll(elements: Collection<T>) = internalGetCollection().removeAll(elements).setIfTrue()
    // removeAt returns the removed element rather than a Boolean, so refresh() runs
    // unconditionally while the element still passes through as the result.
    override fun removeAt(index: Int) = internalGetCollection().removeAt(index).also { refresh() }
    override fun retainAll(elements: Collection<T>) = internalGetCollection().retainAll(elements).setIfTrue()
    // Like removeAt, set returns the previous element at the index, so refresh() follows every
    // call, even when the new element equals the old one.
    override fun set(index: Int, element: T) = internalGetCollection().set(index, element).also { refresh() }
    override fun forEach(action: Consumer<in T>) = collection.forEach(action)
    override fun parallelStream(): Stream<T> = collection.parallelStream()
    override fun spliterator(): Spliterator<T> = collection.spliterator()
    override fun stream(): Stream<T> = collection.stream()
    override fun removeIf(filter: Predicate<in T>) = internalGetCollection().removeIf(filter).setIfTrue()
    override fun replaceAll(operator: UnaryOperator<T>) = internalGetCollection().replaceAll(operator).also { refresh() }

    // A null comparator sorts by natural order, so the elements must then be Comparable.
    override fun sort(c: Comparator<in T>?) = Collections.sort(internalGetCollection(), c).also { refresh() }
    // Builds a separate MutableLiveList whose initial values are the elements in fromIndex until
    // toIndex, so subList(1, 3) on [a, b, c, d] starts with [b, c].
    override fun subList(fromIndex: Int, toIndex: Int): MutableLiveList<T> =
        MutableLiveList(collection.subList(fromIndex, toIndex))

    // Inside run, `collection` is this method's parameter, not the inherited property. Clearing
    // and then adding gives a single refresh() after both steps, so nothing runs between the two.
    override fun replace(collection: List<T>) = internalGetCollection().run {
        clear()
        addAll(collection)
        refresh()
    }

    // Only add, remove and set change the list and so end with refresh(). Navigation calls pass
    // straight to the delegate.
    private inner class UpdatingListIterator(private val delegate: MutableListIterator<T>) : MutableListIterator<T> {
        override fun add(element: T) = internalGetCollection().run {
            delegate.add(element)
            refresh()
        }

        override fun remove() = internalGetCollection().run {
            delegate.remove()
            refresh()
        }

        override fun set(element: T) = internalGetCollection().run {
            delegate.set(element)
            refresh()
        }

        override fun hasNext() = delegate.hasNext()
        override fun hasPrevious() = delegate.hasPrevious()
        override fun next() = delegate.next()
        override fun nextIndex() = delegate.nextIndex()
        override fun previous() = delegate.previous()
        override fun previousIndex() = delegate.previousIndex()
    }

}
