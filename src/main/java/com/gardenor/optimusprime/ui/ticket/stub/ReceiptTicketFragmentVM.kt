/*
 * Exposes the booking identified by the reference, its receipt lines and values derived from them
 * as LiveData for the receipt page. Title, poster and certification fall back to empty strings
 * while the booking is null.
 */
package com.gardenor.optimusprime.ui.ticket.stub

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.ui.common.BaseViewModel
import com.gardenor.optimusprime.ui.common.CancelReservationItem
import com.gardenor.optimusprime.ui.common.OrderItem
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.Utils

class ReceiptTicketFragmentVM(application: Application, bookingReference: String) : BaseViewModel(application) {

    val booking: LiveData<Booking?> = InjectorUtils.provideRepository(application).getLiveBooking(bookingReference)
    val title: LiveData<String> = booking.map { it?.movieTitle ?: "" }
    val posterLarge = booking.map { it?.moviePoster ?: "" }
    val pegi = booking.map { it?.movieCertification ?: "" }
    val receiptLines: LiveData<List<ReceiptLine>> = MyDatabase.get(application).receiptLineDao().getLiveLinesByBookingReference(bookingReference)
    /**
     * switchMap re-subscribes to the receipt lines each time the booking emits, and the inner map
     * runs again whenever the lines change. The list therefore always pairs the latest booking
     * with the latest lines.
     */
    val orderLineList = booking.switchMap { b ->
        receiptLines.map { l ->
            // A deleted booking (cancelled) leaves the list empty
            if (b == null) listOf() else mutableListOf<OrderItem>().apply {
                addAll(Utils.getReceiptAsList(application, b, l, false))
                // The cancel row is appended after every receipt row, and only for a ticket that
                // is not past and has a non-empty cancellation URL.
                if (!b.isPastTicket()) b.cancellationUrl?.let { if (it.isNotEmpty()) add(CancelReservationItem(it, bookingReference)) }
            }.toList()
        }
    }
    val premiumVisibility: Boolean = false
}
