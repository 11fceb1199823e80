/*
 * Callback giving a nullable booking reference, or a nullable error message.
 */
package com.gardenor.optimusprime.utils

interface BookingWebviewListener {
    fun onSuccess(bookingReference: String?)
    fun onError(message: String?)
}
