/*
 * Pairs a SeatId list under the JSON key selectedSeats with a bookingSessionId string; the list
 * defaults to null.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class SelectedSeats(
    @SerializedName("selectedSeats")
    var listTickets: List<SeatId>? = null,

    @SerializedName("bookingSessionId")
    var bookingSessionId: String = ""
)
