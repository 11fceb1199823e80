/*
 * Gson-serialized booking item for a showtime: bookingItemType is always "Showtime", while id and
 * theaterId stay null unless the two-argument constructor sets them.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BookingSessionInit internal constructor() {
    @SerializedName("bookingItemType")
    val type = "Showtime"

    @SerializedName("id")
    var showtimeId: String? = null

    @SerializedName("theaterId")
    var theaterId: String? = null

    internal constructor(showtime: String, theater: String) : this() {
        showtimeId = showtime
        theaterId = theater
    }
}
