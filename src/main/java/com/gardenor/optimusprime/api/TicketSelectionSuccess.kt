/*
 * Passes the order from the feed's single data item to the booking listener's onSuccess. It does
 * not switch dispatchers itself, so it runs on the caller's thread, unlike the seat request, which
 * wraps its listener calls in the main dispatcher.
 */
package com.gardenor.optimusprime.api

import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import com.gardenor.optimusprime.api.feed.SeatsLayoutWithTicketSelectionFeed
import com.gardenor.optimusprime.utils.BookingFeedListener

internal fun notifyTicketSelectionSuccess(
    bookingListener: BookingFeedListener,
    networkFeedWithTicketSelectionFeed: DataNetworkFeed<SeatsLayoutWithTicketSelectionFeed>
) {
    bookingListener.onSuccess(networkFeedWithTicketSelectionFeed.singleData().order)
}
