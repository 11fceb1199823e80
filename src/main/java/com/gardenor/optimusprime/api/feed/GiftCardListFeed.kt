/*
 * Gson model of a list of gift cards, read from the memberCards key; it is null when the key is
 * absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GiftCardListFeed{

    @SerializedName("memberCards")
    var giftCards: List<GiftCardFeed>? = null
}
