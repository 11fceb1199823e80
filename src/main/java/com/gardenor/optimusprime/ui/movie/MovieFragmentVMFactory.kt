/*
 * Supplies fixed constructor arguments to a ViewModelProvider so it can build a MovieFragmentVM
 * with the movie id, showing state, next show date and starting tab.
 */
package com.gardenor.optimusprime.ui.movie

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MovieFragmentVMFactory(private val application: Application,
                             private val movieId: String,
                             private val nowPlaying: Boolean,
                             private val nextShowdate : String,
                             private val tabToOpen: Int) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds a MovieFragmentVM, whichever modelClass the provider asks for.
        return MovieFragmentVM(application, movieId, nowPlaying, nextShowdate, tabToOpen) as T
    }
}
