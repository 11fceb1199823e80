/*
 * Gson model of a loyalty card; missing keys leave both fields as empty strings.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class LoyaltyCardFeed {
    @SerializedName("cardNumber")
    var cardNumber = ""

    @SerializedName("cardName")
    var cardName = ""
}
