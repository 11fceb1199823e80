/*
 * Creates NowPlayingFragmentVM with the shared search-text LiveData, so the fragment's search
 * input reaches the view model's filtering.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardenor.optimusprime.api.OptimusRepository

class NowPlayingFragmentVMFactory(private val searchText: MutableLiveData<String>, private val application: Application, private val repository: OptimusRepository) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; this always builds NowPlayingFragmentVM and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return NowPlayingFragmentVM(searchText, application, repository) as T
    }
}
