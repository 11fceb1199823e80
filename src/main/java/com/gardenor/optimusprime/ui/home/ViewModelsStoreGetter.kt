package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * ViewModel store producer for `viewModels()`: reads the store of the lazily resolved owner.
 */
class ViewModelsStoreGetter(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
        /**
         * Reading ownerLazy.value here resolves the owner on the first store request, not at
         * construction.
         */
        override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
    }
