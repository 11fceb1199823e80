package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creation-extras extractor from `viewModels()`:
 * uses custom producer when provided, otherwise falls back to owner default extras or empty extras.
 */
class ViewModelsExtrasGetter(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // A given producer wins and the owner lazy is then never forced. Owners without a
            // default factory get empty extras.
            return extrasProducer?.invoke()
                ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
