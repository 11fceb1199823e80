/*
 * Hands the application, repository and booking id to a new fragment view model each time create
 * is called.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.api.OptimusRepository

class BookingConfirmationFragmentVMFactory(
        private val application: Application,
        private val repository: OptimusRepository,
        private val bookingId: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the unchecked cast is correct only when the caller requests this
     * fragment view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingConfirmationFragmentVM(application, repository, bookingId) as T
    }
}
