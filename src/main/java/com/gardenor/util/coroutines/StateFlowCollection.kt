package com.gardenor.util.coroutines

import com.gardenor.util.collection.StateCollection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A collection held as a [StateFlow]. The value is always the same read-only view of the backing
 * collection; collectors receive it again after each refresh(). snapshot() returns a separate copy
 * made by toCollection.
 */
abstract class StateFlowCollection<C, MC : C>(
    initValues: C,
    toMutableCollection: (C) -> MC,
    private val toCollection: (MC) -> C,
    toImmutableCollection: (MC) -> C,
) : StateFlow<C>, StateCollection<C> {

    /**
     * Mutations go to whatever toMutableCollection returns, not to initValues itself.
     */
    @PublishedApi
    internal val collection: MC = toMutableCollection(initValues)

    private val view: C = toImmutableCollection(collection)

    // Counts the refreshes; each new count is delivered to the collectors as the view
    private val changes = MutableStateFlow(0)

    // Gives access to the mutable backing collection.
    fun internalGetCollection(): MC = collection

    /**
     * Runs action on the backing collection and refreshes unless the action returned false.
     */
    inline fun <R> update(action: MC.() -> R): R =
        internalGetCollection().action().also {
            if (it !is Boolean || it) {
                refresh()
            }
        }

    override fun refresh() {
        changes.update { it + 1 }
    }

    override fun snapshot(): C = toCollection(collection)

    override val value: C
        get() = view

    override val replayCache: List<C>
        get() = listOf(view)

    override suspend fun collect(collector: FlowCollector<C>): Nothing {
        changes.collect { collector.emit(view) }
    }

    protected inner class UpdatingIterator<T>(
        private val delegate: MutableIterator<T>
    ) : MutableIterator<T> by delegate {

        override fun remove() {
            delegate.remove()
            refresh()
        }
    }
}
