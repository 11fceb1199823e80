/*
 * Reports a booking failure by passing the stored message to the listener's onFailed callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.BookingListener

internal class CompleteBookingFailure7(private val bookingListener: BookingListener, private val message: String) {

    fun invoke() {
        bookingListener.onFailed(message)
    }
}
