/*
 * Gson-mapped ticket price made of integer amount, fraction and tax fields plus a currency string;
 * the numbers default to zero.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SalePriceFeed {

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("fraction")
    var fraction: Int = 0

    @SerializedName("tax")
    var tax: Int = 0

    @SerializedName("currency")
    var currency: String = ""
}
