/*
 * Reads the JSON array orders into a list of BookingFeed.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BookingListFeed {

    @SerializedName("orders")
    var bookingListFeed: List<BookingFeed>? = null

}
