/*
 * Gson model of a list of gift card details, read from the memberCardsDetails key.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GiftCardDetailsListFeed{

    @SerializedName("memberCardsDetails")
    var giftCardsDetails: List<GiftCardDetailsFeed>? = null
}
