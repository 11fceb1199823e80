/*
 * Supplies TheatersFragmentVM to the ViewModelProvider with its application, repository and shared
 * selected-location LiveData.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardenor.optimusprime.api.OptimusRepository
import com.gardenor.optimusprime.model.LocationHistory

class TheatersFragmentVMFactory(
    private val application: Application,
    private val repository: OptimusRepository,
    private val selectedLocation: MutableLiveData<LocationHistory>
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every request gets a new TheatersFragmentVM, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TheatersFragmentVM(
            application,
            repository,
            selectedLocation
        ) as T
    }

}
