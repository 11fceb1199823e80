/*
 * Request body for getRewardsAvailable; returnProfile is a val defaulting to false, fixed once
 * constructed.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyGetRewards(
        @SerializedName("returnProfile")
        val returnProfile: Boolean = false,
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
