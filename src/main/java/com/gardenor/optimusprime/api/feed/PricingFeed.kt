/*
 * Gson model of a price option, whose JSON "prices" array fills the pricing list of AmountFeed.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class PricingFeed {
    @SerializedName("id")
    var id : String = ""

    @SerializedName("name")
    var name : String? = null

    @SerializedName("description")
    var description : String? = null

    @SerializedName("prices")
    var pricing : List<AmountFeed>? = null
}
