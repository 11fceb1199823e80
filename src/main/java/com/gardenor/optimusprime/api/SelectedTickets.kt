/*
 * Maps listTickets to the JSON key tickets, holding TicketAndQuantity entries beside a
 * bookingSessionId.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class SelectedTickets(
    @SerializedName("tickets")
    var listTickets: List<TicketAndQuantity>? = null,

    @SerializedName("bookingSessionId")
    var bookingSessionId: String = ""
)
