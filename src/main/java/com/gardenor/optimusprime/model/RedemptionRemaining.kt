/*
 * Pairs an expiration date with how many redemptions remain, either given directly or copied from
 * the feed.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.RedemptionRemainingFeed

class RedemptionRemaining(
        var expirationDate: String,
        var redemptionsRemaining: Int = 0){

    constructor (redemptionRemainingFeed: RedemptionRemainingFeed): this(
            redemptionRemainingFeed.expirationDate,
            redemptionRemainingFeed.redemptionsRemaining)


    /**
     * The count comes before the date, e.g. 3 remaining gives "RedemptionRemaining [3,
     * <expirationDate>]".
     */
    override fun toString(): String {
        return "RedemptionRemaining ["+redemptionsRemaining+", "+expirationDate+"]"
    }
}
