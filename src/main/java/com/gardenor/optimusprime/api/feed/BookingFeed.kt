/*
 * Groups a booking with its charges and payments; each part stays null when its JSON key is
 * absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BookingFeed {

    @SerializedName("booking")
    var booking: BookingDataFeed? = null

    @SerializedName("charges")
    var charges: ChargesFeed? = null

    @SerializedName("payments")
    var payments: PaymentsFeed? = null

}
