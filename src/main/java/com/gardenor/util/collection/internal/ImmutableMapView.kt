package com.gardenor.util.collection.internal

import java.util.Collections

/**
 * Read-only view of delegate. Reads go to delegate at call time, so later changes to delegate show
 * through. Every mutator, also through keys, values and entries, throws
 * UnsupportedOperationException.
 */
internal class ImmutableMapView<K, V>(private val delegate: Map<K, V>) : Map<K, V> by Collections.unmodifiableMap(delegate) {

    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
