package com.gardenor.util.collection.internal

import java.util.Collections

/**
 * Read-only view of delegate. Reads go to delegate at call time, so later changes to delegate show
 * through. Every mutator, also through the iterator, throws UnsupportedOperationException.
 */
internal class ImmutableSetView<T>(private val delegate: Set<T>) : Set<T> by Collections.unmodifiableSet(delegate) {

    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
