/*
 * Passes the application and one booking reference into a receipt view model. Whatever class is
 * requested, it returns that view model through an unchecked cast.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the receipt page's view model for one booking reference.
 */
class DetailsTicketParentFragmentVMFactory(
    private val application: Application,
    private val bookingReference: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReceiptTicketFragmentVM(application, bookingReference) as T
    }
}
