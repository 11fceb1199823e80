/*
 * Supplies CreationExtras for ViewModel creation from a custom producer, the lazily resolved
 * owner's defaults, or empty extras.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelsExtrasFromLazy(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // The owner is resolved only when no producer is given, and an owner without a default
            // factory falls through to Empty.
            return extrasProducer?.invoke()
                ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
