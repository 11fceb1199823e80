/*
 * Wraps a lambda that returns a ViewModelStoreOwner as a callable function object.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the lambda again on every invocation, so the owner is never cached here.
        return ownerProducer()
    }
}
