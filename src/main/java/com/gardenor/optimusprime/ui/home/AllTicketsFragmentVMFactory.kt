/*
 * Builds an AllTicketsFragmentVM with the application and a repository passed in from outside,
 * whatever class is requested, which is why the cast is unchecked.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class AllTicketsFragmentVMFactory(
    private val application: Application,
    private val repository: OptimusRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AllTicketsFragmentVM(application, repository) as T
    }
}
