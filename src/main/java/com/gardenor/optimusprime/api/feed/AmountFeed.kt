/*
 * Integer amount plus currency string; currency starts empty but is nullable.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AmountFeed {
    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("currency")
    var currency: String? = ""
}
