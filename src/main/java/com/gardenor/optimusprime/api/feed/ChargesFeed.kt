/*
 * Holds a ChargesSummaryFeed list under summary, a currency string, and integer tax and total, all
 * nullable.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ChargesFeed {
    @SerializedName("summary")
    var chargesSummary: List<ChargesSummaryFeed>? = null

    @SerializedName("currency")
    var currency : String? = null

    @SerializedName("tax")
    var tax: Int? = null

    @SerializedName("total")
    var totalAmount: Int? = null

}
