/*
 * Holds one credit entry of a gift card's details, defaulting to empty strings and zero counts.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.GiftCardDetailsCreditsFeed

class GiftCardDetailsCredits(
    var description: String = "",
    var initialCredits: Int = 0,
    var remainingCredits: Int = 0,
    var authorizedFilmType: String = "",
    var expirationDate: String = ""
) {
    /**
     * Copies every feed field across as it is, with no conversion or validation.
     */
    constructor(giftCardDetailsCreditsFeed: GiftCardDetailsCreditsFeed) : this(
        description = giftCardDetailsCreditsFeed.description,
        initialCredits = giftCardDetailsCreditsFeed.initialCredits,
        remainingCredits = giftCardDetailsCreditsFeed.remainingCredits,
        authorizedFilmType = giftCardDetailsCreditsFeed.authorizedFilmType,
        expirationDate = giftCardDetailsCreditsFeed.expirationDate
    )
}
