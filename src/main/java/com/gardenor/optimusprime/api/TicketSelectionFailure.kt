/*
 * Forwards a ticket-selection error message, which may be null, to the listener's onFailed
 * callback.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.utils.BookingFeedListener

internal fun notifyTicketSelectionFailure(
    bookingListener: BookingFeedListener,
    errorMessage: String?
) {
    bookingListener.onFailed(errorMessage)
}
