/*
 * Amount, currency and fraction all start null, so keys missing from the JSON leave them null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AmountGiftCardFeed {

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("fraction")
    var fraction: Int? = null

}
