/*
 * Wraps an optional loyalty card feed, copying its name and number; a null feed leaves both fields
 * null.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.LoyaltyCardFeed

class LoyaltyCard(loyaltyCardFeed: LoyaltyCardFeed?) {

    val cardName: String?
    val cardNumber: String?
    val loyaltyCardFeed: LoyaltyCardFeed?

    init {
        this.loyaltyCardFeed = loyaltyCardFeed
        this.cardName = loyaltyCardFeed?.cardName
        this.cardNumber = loyaltyCardFeed?.cardNumber
    }


}
