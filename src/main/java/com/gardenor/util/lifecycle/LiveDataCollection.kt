/*
 * Wraps a mutable collection in a LiveData whose value is the read-only view built once at
 * construction, so changes reach observers only when refresh re-sets that same view. Subclass
 * methods, doAndUpdate, setIfTrue and UpdatingIterator.remove all mutate the backing collection
 * and then call refresh. The initial values are converted into a separately owned mutable
 * collection, and snapshot returns a fresh conversion that later updates do not touch.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.LiveData
import com.gardenor.util.collection.StateCollection
import com.gardenor.util.thread.ThreadUtil

abstract class LiveDataCollection<C, MC : C> private constructor(
    private val view: C,
    protected val collection: MC,
    private val toCollection: (MC) -> C
) : LiveData<C>(view), StateCollection<C> {
    private constructor(
        collection: MC,
        toCollection: (MC) -> C,
        immutableViewCreator: (MC) -> C
    ) : this(view = immutableViewCreator(collection), collection = collection, toCollection = toCollection)

    /**
     * initValues goes through toMutableCollection first, so whether the caller's collection is
     * shared depends on that function; the view is then built from the result.
     */
    constructor(
        initValues: C,
        toMutableCollection: (C) -> MC,
        toCollection: (MC) -> C,
        immutableViewCreator: (MC) -> C
    ) : this(
        collection = toMutableCollection(initValues),
        toCollection = toCollection,
        immutableViewCreator = immutableViewCreator
    )

    // Gives access to the mutable backing collection.
    fun internalGetCollection(): MC = collection

    val internalCollection: MC get() = collection

    // Refreshes unless the result is false, and passes the result through.
    protected fun <R> R.setIfTrue(): R = also { if (it !is Boolean || it) refresh() }

    // By default, the value is refreshed unless the action returned false.
    fun <R> doAndUpdate(
        hasChangedPredicate: (R) -> Boolean = { it !is Boolean || it },
        action: (MC) -> R
    ): R {
        val r = action(internalGetCollection())
        // Example: under the default predicate an action returning the Int 3 triggers a refresh,
        // while one returning false does not.
        if (hasChangedPredicate(r)) {
            refresh()
        }
        return r
    }

    override fun refresh() {
        // Main-thread calls notify observers at once; from other threads postValue defers delivery
        // to the main thread, and several posts before it runs deliver only once.
        if (ThreadUtil.isInMainThread) {
            value = view
        } else {
            postValue(view)
        }
    }

    override fun snapshot(): C = toCollection(collection)

    protected inner class UpdatingIterator<T>(
        private val delegate: MutableIterator<T>
    ) : MutableIterator<T> {

        // Removing through the iterator changes the backing collection, so observers are refreshed
        // after each removal.
        override fun remove() {
            internalGetCollection()
            delegate.remove()
            refresh()
        }

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): T {
            return delegate.next()
        }
    }
}
