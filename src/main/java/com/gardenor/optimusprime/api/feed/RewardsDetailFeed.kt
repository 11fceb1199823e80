/*
 * Gson-mapped reward detail payload: a member session id and its reward items, both null when
 * absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

open class RewardsDetailFeed {

    @SerializedName("memberSessionId")
    var memberSessionId: String? = null

    @SerializedName("rewardItems")
    var rewardItems: List<RewardItemsFeed>? = null
}
