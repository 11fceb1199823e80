/*
 * Gson-mapped showtime: id, start time, bookable and sold-out flags, a seat map flag and an
 * optional redirect URL.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ShowtimeFeed {

    @SerializedName("id")
    var id: String = ""

    /**
     * Filled from the JSON key isAllocatedSeating and defaults to false.
     */
    @SerializedName("isAllocatedSeating")
    var hasSeatMap: Boolean = false

    /**
     * Nullable, so an absent flag stays distinct from false.
     */
    @SerializedName("isBookable")
    var isBookable: Boolean? = null

    @SerializedName("isSoldOut")
    var isSoldOut: Boolean? = null

    @SerializedName("startDateTime")
    var startDateTime: String? = null

    @SerializedName("redirectTicketingUrl")
    var redirectTicketingUrl: String? = null
}
