/*
 * Gson model of remaining redemptions and their expiry, defaulting to zero and an empty string.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class RedemptionRemainingFeed {
    @SerializedName("redemptionsRemaining")
    var redemptionsRemaining = 0

    @SerializedName("expirationDate")
    var expirationDate = ""
}
