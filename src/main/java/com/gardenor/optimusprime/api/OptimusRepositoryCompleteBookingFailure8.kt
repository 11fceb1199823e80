/*
 * Reports a booking failure through the listener's onFailed; the message may be null and is passed
 * on unchanged.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.BookingListener

internal class CompleteBookingFailure8(private val bookingListener: BookingListener, private val message: String?) {

    fun invoke() {
        bookingListener.onFailed(message)
    }
}
