/*
 * Open Gson model pairing reward details with a member session id, both null when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

open class RewardFeed {

    @SerializedName("rewardsDetail")
    var rewardItems: RewardsDetailFeed? = null

    @SerializedName("memberSessionId")
    var memberSessionId: String? = null
}
