/*
 * Builds the activity view model from the application and booking reference it holds.
 */
package com.gardenor.optimusprime.ui.booking.confirmation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingConfirmationActivityVMFactory(
        val application: Application,
        val bookingReference: String
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is ignored, so the cast holds only when that view model type is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingConfirmationActivityVM(application, bookingReference) as T
    }
}
