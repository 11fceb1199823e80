/*
 * Reads bookingSessionId into sessionId; empty if the key is missing.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BookingSessionFeed {
    @SerializedName("bookingSessionId")
    var sessionId: String = ""

}
