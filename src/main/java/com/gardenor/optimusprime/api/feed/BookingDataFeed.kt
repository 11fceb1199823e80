/*
 * Booking details as Gson reads them: plain strings, lists of barcode, seat and ticket feeds, and
 * a nested showtime summary. Every field is nullable and starts null, so any key missing from the
 * JSON stays null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BookingDataFeed {
    @SerializedName("barcodes")
    var barcodes: List<BarcodeFeed>? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("externalOrderId")
    var orderId: String? = null

    @SerializedName("reference")
    var reference: String? = null

    @SerializedName("refundUrl")
    var refundUrl: String? = null

    @SerializedName("seats")
    var seats: List<SeatsBookingFeed>? = null

    @SerializedName("performance")
    var showtimeSummary: BookingShowtimeSummaryFeed? = null

    @SerializedName("ticketUrl")
    var ticketUrl: String? = null

    @SerializedName("tickets")
    var tickets: List<TicketsBookingFeed>? = null

}
