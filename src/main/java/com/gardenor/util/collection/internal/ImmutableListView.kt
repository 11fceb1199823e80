package com.gardenor.util.collection.internal

import java.util.Collections

/**
 * Read-only view of delegate. Reads go to delegate at call time, so later changes to delegate show
 * through. Every mutator, also through iterators and sub-lists, throws
 * UnsupportedOperationException.
 */
internal class ImmutableListView<T>(private val delegate: List<T>) : List<T> by Collections.unmodifiableList(delegate) {

    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
