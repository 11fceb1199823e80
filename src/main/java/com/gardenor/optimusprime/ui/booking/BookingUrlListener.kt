/*
 * Receives a booking URL as a string result and hands it to the booking activity; an empty result
 * closes that activity instead.
 */
package com.gardenor.optimusprime.ui.booking

import com.gardenor.optimusprime.utils.BasicStringListener

class BookingUrlListener(private val activity: BookingWebviewActivity, private val name: String) : BasicStringListener {
    override
    fun onFailed() {}

    override
    fun onSuccess(stringDataResult: String) {
        if (stringDataResult.isEmpty()) {
            activity.finish()
        } else {
            activity.openBookingWebview(stringDataResult, name)
        }
    }
}
