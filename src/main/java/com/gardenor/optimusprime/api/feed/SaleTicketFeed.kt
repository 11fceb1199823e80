/*
 * Gson-mapped sellable ticket type that ties an id, a name and a description to its directives and
 * price.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SaleTicketFeed {

    @SerializedName("description")
    var description: String? = null

    @SerializedName("directives")
    var directives: SaleDirectivesFeed? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    /**
     * Starts as an empty SalePriceFeed, so price is present even when the JSON has no price key.
     */
    @SerializedName("price")
    var price: SalePriceFeed = SalePriceFeed()
}
