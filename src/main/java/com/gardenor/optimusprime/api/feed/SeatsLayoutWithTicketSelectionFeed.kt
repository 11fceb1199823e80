/*
 * Puts the current order and its seating layout in one Gson-mapped response; either part may be
 * null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SeatsLayoutWithTicketSelectionFeed {

    @SerializedName("order")
    var order: BookingFeed? = null

    @SerializedName("seating")
    var seating: SeatsLayoutFeed? = null
}
