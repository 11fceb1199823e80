/*
 * Loads a list of raw items in a coroutine and exposes it as a list of containers for display.
 * Each value written to innerData goes through transformData, then processData, which wraps each
 * item with its index and adds the headers; the result is visibleData, and empty follows from it.
 * init loads once, and reload loads again while setting the reloading flag. The equality methods
 * compare containers for list diffing: only view types from getViewTypes are compared by item,
 * either by id or by equality.
 */
package com.gardenor.optimusprime.ui.common.list

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.utils.prepend
import kotlinx.coroutines.launch

abstract class ListViewModel<O, T>(
    application: Application,
    protected val repository: OptimusRepository
) : BaseViewModel(application) {

    protected open val cancelPreviousReload = false
    open val hasMargin = false

    interface Indexed<T> {
        val id: T
    }

    var hasInit = false

    protected var visible = false

    val dataLoaded = ObservableBoolean(false)

    val reloading = MutableLiveData(false)

    val innerData = MutableLiveData<List<O>>()

    protected open val headers = arrayOf<Container<*>>()

    abstract suspend fun loadData(): List<O>

    protected abstract fun transformData(data: List<O>): LiveData<List<T>>

    /**
     * A null innerData value is treated as an empty list, and each new value swaps in a fresh
     * LiveData from transformData.
     */
    val visibleData = innerData.switchMap { list -> transformData(list ?: listOf()).map { processData(it) } }

    open val empty = visibleData.map { it.isEmpty() }

    val error = ObservableBoolean()

    open fun getViewTypes() = intArrayOf(R.id.default_view_type)

    var atTop = true

    fun init() {
        if (!hasInit) {
            viewModelScope.launch {
                dataLoaded.set(false)
                innerData.value = loadData()
                dataLoaded.set(true)
            }
            // Set before the coroutine finishes, so a second init call while the first load is
            // running does nothing.
            hasInit = true
        }
    }

    open fun reload() {
        viewModelScope.launch {
            // Stays true from launch until loadData returns and its result is stored.
            reloading.value = true
            innerData.value = loadData()
            reloading.value = false
        }
    }

    open fun onVisibilityChanged(visible: Boolean): Boolean {
        // Returns true only on a real change: passing true twice returns true, then false.
        if (visible != this.visible) {
            this.visible = visible
            return true
        }
        return false
    }

    open fun onVisibleRangeChanged(range: IntRange) {

    }

    /**
     * The index given to createDataContainer is the position in data, not counting headers.
     */
    protected open fun processData(data: List<T>) = data.asSequence().mapIndexed(this::createDataContainer).prepend(headers).toList()

    protected open fun createDataContainer(index: Int, value: T) = Container(value, index)


    @Suppress("UNCHECKED_CAST")
    open fun areItemsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean {
        // For other view types the containers themselves must be equal; if either content is null,
        // the result is false.
        return if (oldItem.type == newItem.type && oldItem.type in getViewTypes())
            oldItem.content?.let { oc -> newItem.content?.let { nc -> haveSameId(oc as T, nc as T) } } ?: false
        else oldItem == newItem
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun haveSameId(oldItem: T, newItem: T) =
        if (oldItem is Indexed<*> && newItem is Indexed<*>) (oldItem as Indexed<Any>).id == (newItem as Indexed<Any>).id else oldItem == newItem

    open fun areContentsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean {
        // Only listed view types compare content; any other type always counts as unchanged.
        return if (oldItem.type == newItem.type && oldItem.type in getViewTypes()) oldItem.content == newItem.content
        else true
    }
}
