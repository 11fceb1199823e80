/*
 * Builds the events screen view model from the shared search text, the application and the
 * repository, and returns it whatever view model class is requested.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class EventsFragmentVMFactory(
    private val textSearch: MutableLiveData<String>,
    private val application: Application,
    private val repository: OptimusRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventsFragmentVM(textSearch, application, repository) as T
    }
}
