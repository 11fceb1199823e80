/*
 * Callback for a booking feed: a nullable feed, or a nullable failure message.
 */
package com.gardenor.optimusprime.utils

import com.gardenor.optimusprime.api.feed.BookingFeed

interface BookingFeedListener {
    fun onSuccess(booking: BookingFeed?)
    fun onFailed(message: String?)
}
