/*
 * Gson model of one reward: its Entitlement, points cost, stock flag, image, display settings,
 * link, priority and display name.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName
import com.gardenor.optimusprime.model.Entitlement

class RewardItemsFeed {
    @SerializedName("entitlement")
    var entitlement: Entitlement? = null

    /**
     * Defaults to 0.0f; a JSON number such as 150 is read as 150.0f.
     */
    @SerializedName("pointsCost")
    var pointsCost: Float = 0.toFloat()

    @SerializedName("outOfStock")
    var outOfStock: Boolean = false

    @SerializedName("imageUrl")
    var imageUrl = ""

    @SerializedName("isDisplayedInProgressBar")
    var isDisplayedInProgressBar: Boolean = false

    @SerializedName("rewardUrl")
    var rewardUrl: String? = null

    /**
     * Defaults to 0 when the JSON has no "priority" key.
     */
    @SerializedName("priority")
    var priority: Int = 0

    @SerializedName("displayName")
    var displayName: String = ""
}
