/*
 * List view model whose items need no change: transformData returns the loaded list unchanged, as
 * the value of a new MutableLiveData.
 */
package com.gardenor.optimusprime.ui.common.list

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardenor.optimusprime.api.OptimusRepository

abstract class DefaultListViewModel<T>(
    application: Application,
    repository: OptimusRepository
) : ListViewModel<T, T>(application, repository) {

    override fun transformData(data: List<T>): LiveData<List<T>> = MutableLiveData(data)
}
