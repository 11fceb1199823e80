/*
 * Gson-mapped booked ticket type name and quantity, both kept as nullable strings.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class TicketsBookingFeed {

    @SerializedName("name")
    var ticketType: String? = null

    /**
     * Fills only from a JSON key spelled exactly quantitiy.
     */
    @SerializedName("quantitiy")
    var quantity: String? = null
}
