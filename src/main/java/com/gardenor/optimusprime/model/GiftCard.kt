/*
 * Serializable Room gift card keyed by its number, which can be built from either of two feed
 * shapes. The list-feed constructor maps each remaining-redemption entry directly. The
 * details-feed constructor derives the remaining redemptions and the total from the feed's
 * credits.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.gardenor.optimusprime.api.feed.GiftCardDetailsFeed
import com.gardenor.optimusprime.api.feed.GiftCardFeed

import java.io.Serializable

@Entity(tableName = "GiftCard_table", primaryKeys = ["gift_card_number"])
data class GiftCard(
    @ColumnInfo(name = "gift_card_number")
    var number: String,
    var id: Int = 0,
    var type: String? = "",
    var title: String? = "",
    var redemptionsRemaining: List<RedemptionRemaining>? = null,
    var totalRedemptions: Int? = null
) : Serializable {
    /**
     * Copies feed fields as they are, so a null redemption list stays null and hasRedemption
     * returns false.
     */
    constructor(giftCardFeed: GiftCardFeed) : this(
        number = giftCardFeed.number,
        id = giftCardFeed.id,
        type = giftCardFeed.type,
        title = giftCardFeed.title,
        redemptionsRemaining = giftCardFeed.redemptionsRemaining?.map {
            RedemptionRemaining(it)
        },
        totalRedemptions = giftCardFeed.totalRedemptions
    )

    /**
     * A null details id falls back to 0, and both redemption fields come from the feed's credit
     * conversions.
     */
    constructor(giftCardDetailsFeed: GiftCardDetailsFeed) : this(
        number = giftCardDetailsFeed.number,
        id = giftCardDetailsFeed.id ?: 0,
        type = giftCardDetailsFeed.type,
        title = giftCardDetailsFeed.title,
        redemptionsRemaining = giftCardDetailsFeed.convertCreditsToRedemptionRemainingFeed(),
        totalRedemptions = giftCardDetailsFeed.convertCreditsToTotalRemaining()
    )

    /**
     * Debug text with each remaining redemption followed by a newline.
     */
    override fun toString(): String {
        return "card: number ${this.number} totalRedemptions ${this.totalRedemptions} \n      ${this.redemptionsRemaining?.map { "$it\n" }}"
    }
}
