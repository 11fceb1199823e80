/*
 * Gson model of one credit entry on a gift card. GiftCardDetailsFeed reads its remainingCredits
 * and expirationDate, and the date is kept as raw text.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GiftCardDetailsCreditsFeed{

    @SerializedName("initialCredits")
    var initialCredits: Int = 0

    @SerializedName("remainingCredits")
    var remainingCredits: Int = 0

    @SerializedName("description")
    var description: String = ""

    @SerializedName("authorizedFilmType")
    var authorizedFilmType: String = ""

    @SerializedName("expirationDate")
    var expirationDate:String = ""
}
