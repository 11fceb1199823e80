/*
 * Declares three operations on a collection type C: one returns a C, one accepts a C, and one
 * takes no arguments.
 */
package com.gardenor.util.collection

interface StateCollection<C> {
    fun snapshot(): C
    fun refresh()
    fun replace(collection: C)
}
