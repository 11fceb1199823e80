/*
 * Gson reads a gift card's number, numeric id, type, title, total redemptions and a nullable list
 * of remaining redemptions; number defaults to empty and id to 0.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GiftCardFeed {
    @SerializedName("number")
    var number: String = ""

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("redemptionsRemaining")
    var redemptionsRemaining: List<RedemptionRemainingFeed>? = null

    @SerializedName("totalRedemptions")
    var totalRedemptions: Int? = null
}
