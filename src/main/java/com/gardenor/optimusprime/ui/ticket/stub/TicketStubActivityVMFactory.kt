/*
 * Builds TicketStubActivityVM from the application and booking reference it holds and ignores
 * modelClass, so the unchecked cast holds only when this view model is requested.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class TicketStubActivityVMFactory(
        val application: Application,
        val bookingReference: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TicketStubActivityVM(application, bookingReference) as T
}
