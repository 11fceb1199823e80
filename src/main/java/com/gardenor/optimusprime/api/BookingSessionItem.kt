/*
 * Wraps a BookingSessionInit under the JSON key bookingItem; only the two-argument constructor
 * builds it, otherwise it stays null.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BookingSessionItem internal constructor() {
    @SerializedName("bookingItem")
    var bookingitem: BookingSessionInit? = null

    internal constructor(showtime: String, theater: String) : this() {
        bookingitem = BookingSessionInit(showtime, theater)
    }
}
