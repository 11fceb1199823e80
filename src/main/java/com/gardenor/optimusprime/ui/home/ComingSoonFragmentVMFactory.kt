/*
 * Builds ComingSoonFragmentVM with the shared search text, application and repository that it is
 * given.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class ComingSoonFragmentVMFactory(
    private val searchText: MutableLiveData<String>,
    private val application: Application,
    private val repository: OptimusRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Gives back a new ComingSoonFragmentVM whatever modelClass is asked for, and each one
        // reads the same searchText LiveData.
        return ComingSoonFragmentVM(searchText, application, repository) as T
    }
}
