package com.gardenor.optimusprime.ui.booking

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

/**
 * Factory pour initialiser le BookingPickTicketsFragmentVM avec son Application, son repository et l'identifiant de
 * séance.
 */
@Suppress("UNCHECKED_CAST")
class BookingPickTicketsFragmentVMFactory(
    private val application: Application, private val repository: OptimusRepository, private val sessionId: String
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds this view model, so the unchecked cast only holds when
     * that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingPickTicketsFragmentVM(application, repository, sessionId) as T
    }
}
