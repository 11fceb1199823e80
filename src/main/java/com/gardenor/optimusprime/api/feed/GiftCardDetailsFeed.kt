/*
 * Gson model of one gift card's details, with its credit and status entries. Two helpers derive
 * values from credits: one pairs each entry's expiration date with its remaining count, and the
 * other sums the remaining counts. Both return null when credits is null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName
import com.gardenor.optimusprime.model.RedemptionRemaining

class GiftCardDetailsFeed{

    @SerializedName("credits")
    var credits: List<GiftCardDetailsCreditsFeed>? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("status")
    var status: List<GiftCardDetailsStatusFeed>? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("totalSeatsCount")
    var totalSeatsCount:Int = 0

    @SerializedName("type")
    var type:String = ""

    @SerializedName("number")
    var number:String =""

    fun convertCreditsToRedemptionRemainingFeed(): List<RedemptionRemaining>? {
        return credits?.let {
            it.map { giftCardDetailsCreditsFeed ->
                    RedemptionRemaining(giftCardDetailsCreditsFeed.expirationDate, giftCardDetailsCreditsFeed.remainingCredits)
                }
            }
    }

    fun convertCreditsToTotalRemaining(): Int? {
        return credits?.let {
            // Adds remainingCredits across the entries, so 3 and 2 give 5; an empty list gives 0,
            // not null.
            it.sumBy { giftCardDetailsCreditsFeed -> giftCardDetailsCreditsFeed.remainingCredits }
        }
    }
}
