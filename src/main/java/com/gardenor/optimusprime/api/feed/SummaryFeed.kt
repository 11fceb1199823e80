/*
 * Gson-mapped order summary holding the order and its id, which is empty by default.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SummaryFeed {

    @SerializedName("order")
    var order: BookingFeed? = null

    @SerializedName("orderId")
    var orderId: String = ""
}
