package com.gardenor.optimusprime.ui.common.list

import androidx.databinding.BaseObservable

/**
 * View model of one list row: the item and its index in the list. Observable, so a binding
 * registered on it rebinds when notifyChange() is called.
 */
abstract class ItemViewModel<T>(open val item: T, val index: Int) : BaseObservable() {

    /**
     * Called by the adapter each time the row is bound, before the binding reads it.
     */
    open fun start() {
    }
}
