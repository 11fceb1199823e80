/*
 * Gson reads a payment's type and integer amount, both nullable.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SummaryPaymentsFeed {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("amount")
    var amount: Int? = null
}
