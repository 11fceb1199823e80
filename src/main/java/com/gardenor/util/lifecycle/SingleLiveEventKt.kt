/*
 * Fires a Unit event through changeValue.
 */
package com.gardenor.util.lifecycle

fun SingleLiveEvent<Unit>.call() {
    changeValue(Unit)
}
