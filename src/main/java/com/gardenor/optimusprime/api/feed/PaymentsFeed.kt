/*
 * Gson model of a payment summary: summary lines, total, billing, tax and currency, each null when
 * absent from the JSON.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class PaymentsFeed {
    @SerializedName("summary")
    var summary: List<SummaryPaymentsFeed>? = null

    @SerializedName("total")
    var total: Int? = null

    @SerializedName("billing")
    var billing: BillingFeed? = null

    @SerializedName("tax")
    var tax: Int? = null

    @SerializedName("currency")
    var currency: String? = null
}
