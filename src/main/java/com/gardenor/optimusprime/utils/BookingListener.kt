/*
 * Callback giving a booking id on success, or a nullable failure message.
 */
package com.gardenor.optimusprime.utils

interface BookingListener {
    fun onSuccess(bookingId: String)
    fun onFailed(message: String?)
}
