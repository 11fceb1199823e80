/*
 * Gson model of a member's points: the per-type balances plus a total, both left null when absent
 * from the JSON.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MemberPointsFeed {
    @SerializedName("memberPointsTypeBalances")
    var memberPointsTypeBalances: ArrayList<MemberPointsTypeBalancesFeed>? =
        null

    @SerializedName("pointsTotal")
    var pointsTotal: Int? = null
}
