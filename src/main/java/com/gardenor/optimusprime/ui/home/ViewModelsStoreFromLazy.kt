/*
 * Gives the ViewModelStore of the owner held by ownerLazy, resolving that owner only on first use.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelsStoreFromLazy(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
    }
