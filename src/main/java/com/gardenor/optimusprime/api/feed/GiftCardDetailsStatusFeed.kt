/*
 * Gson model of one gift card status entry: a seat count and its expiration date as raw text.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GiftCardDetailsStatusFeed{

    @SerializedName("seatsCount")
    var seatsCount: Int = 0

    @SerializedName("expirationDate")
    var expirationDate: String = ""
}
