/*
 * Holds one reward order history entry read by Gson from JSON, with an optional nested amount
 * paid.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

data class RewardOrderFeed(
    @SerializedName("date")
    val date: String,
    @SerializedName("details")
    val details: String = "",
    @SerializedName("paidAmount")
    val paidAmount: HistoryPaidAmount? = null
) {
    /**
     * Gives the currency and value of a payment; the outer field stays null when the entry has no
     * paidAmount.
     */
    data class HistoryPaidAmount(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("value")
        val value: Float
    )
}
