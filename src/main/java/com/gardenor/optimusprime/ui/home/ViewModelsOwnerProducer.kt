/*
 * Calls the untyped producer and casts its result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    }
