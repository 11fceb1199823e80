/*
 * Turns a producer of unknown type into a ViewModelStoreOwner producer by casting each result;
 * other types throw ClassCastException.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducerCast(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    }
