/*
 * Gson model of a seat count required in one area, defaulting to zero seats.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class RequiredAllocationFeed {
    @SerializedName("seatCount")
    var seatCount = 0

    @SerializedName("areaId")
    var areaId = ""
}
