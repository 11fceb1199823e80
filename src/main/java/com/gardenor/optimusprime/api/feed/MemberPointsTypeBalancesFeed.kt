/*
 * Gson model of one points balance, with zero and empty-string defaults for missing keys.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MemberPointsTypeBalancesFeed {
    @SerializedName("total")
    var total = 0

    @SerializedName("name")
    var name = ""

    /**
     * Reads either "balandeId" or "balanceId" from JSON; Gson writes it back out as "balandeId".
     */
    @SerializedName(value = "balandeId", alternate = ["balanceId"])
    var balanceId = ""

    @SerializedName("expiryDate")
    var expiryDate = ""
}
