/*
 * Builds MoviesFragmentVM from the adapter and search LiveData it was given, and casts it to
 * whatever model class is requested.
 */
package com.gardenor.optimusprime.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MoviesFragmentVMFactory(
    private val pagerAdapter: MoviesPagerAdapter,
    private val textSearch : MutableLiveData<String>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoviesFragmentVM(pagerAdapter,textSearch) as T
    }
}
