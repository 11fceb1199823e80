package com.gardenor.util.databinding

import androidx.viewbinding.ViewBinding

/**
 * A simple interface implemented on an object that is able to perform operations on a dying [ViewBinding]
 * Useful to implement [ViewBindingProperty]
 */
interface BindingCleaner<in B : ViewBinding> {
    /**
     * Called on the owner's onDestroy, while the binding is still held.
     */
    fun onDestroyBinding(binding: B)
}
