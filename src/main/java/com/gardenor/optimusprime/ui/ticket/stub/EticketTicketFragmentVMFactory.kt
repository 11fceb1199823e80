/*
 * Hands EticketTicketFragmentVM instances to a ViewModelProvider, using the application, booking
 * and food-and-beverage flag this factory was created with.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.optimusprime.model.Booking

class EticketTicketFragmentVMFactory(
    val application: Application,
    val booking: Booking,
    val isFoodAndBeverage: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast only holds when this ViewModel type is
        // requested.
        return EticketTicketFragmentVM(application, booking, isFoodAndBeverage) as T
    }
}
