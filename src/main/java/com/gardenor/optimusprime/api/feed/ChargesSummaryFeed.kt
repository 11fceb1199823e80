/*
 * Gson maps one charge line; the JSON keys type and name land in unitType and unitName, and the
 * quantity and prices are nullable ints.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ChargesSummaryFeed {
    @SerializedName("type")
    var unitType: String? = null

    @SerializedName("name")
    var unitName: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("unitPrice")
    var unitPrice: Int? = null

    @SerializedName("totalPrice")
    var totalPrice: Int? = null
}
