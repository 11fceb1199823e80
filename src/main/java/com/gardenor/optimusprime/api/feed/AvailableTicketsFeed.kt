/*
 * Lists SaleTicketFeed entries under tickets and reads bookingSessionId into sessionId, which
 * starts empty.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AvailableTicketsFeed {
    @SerializedName("tickets")
    var tickets: List<SaleTicketFeed>? = null

    @SerializedName("bookingSessionId")
    var sessionId: String = ""

}
