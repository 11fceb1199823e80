/*
 * Per-cell presenter that is its own lifecycle owner, wrapping the outer owner's lifecycle in a
 * lazily built LifecycleDelegate; the adapter and holder call apply after each bind and onDestroy
 * on rebind or recycle.
 */
package com.gardenor.optimusprime.ui.common.list

import androidx.lifecycle.LifecycleOwner

import com.gardenor.optimusprime.utils.livedata.LifecycleDelegate

abstract class CellPresenter(
    lifecycleOwner: LifecycleOwner,
    protected val holder: BindingViewHolder
) : LifecycleOwner {

    private val lifecycleDelegate by lazy { LifecycleDelegate(this, lifecycleOwner.lifecycle) }

    override val lifecycle: LifecycleDelegate
        get() = lifecycleDelegate

    abstract fun apply()

    fun onDestroy() {
        lifecycleDelegate.onDestroy()
    }
}
