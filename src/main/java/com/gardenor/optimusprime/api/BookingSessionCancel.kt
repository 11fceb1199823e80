/*
 * Gson request body naming the booking session to cancel, empty by default.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BookingSessionCancel(
        @SerializedName("bookingSessionId")
        var bookingSessionId: String = ""
)
