/*
 * Reports a completed booking by passing its bookingReference, rather than the whole Booking, to
 * the listener's onSuccess callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.utils.BookingListener

internal class CompleteBookingSuccess(private val bookingListener: BookingListener, private val booking: Booking) {

    fun invoke() {
        bookingListener.onSuccess(booking.bookingReference)
    }
}
