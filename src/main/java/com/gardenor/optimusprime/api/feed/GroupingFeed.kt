/*
 * Gson model of a grouping of showtimes and attributes, with an id, a type and an integer priority
 * that defaults to 0.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class GroupingFeed {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("priority")
    var priority: Int = 0

    @SerializedName("attributes")
    var attributes: List<AttributeFeed>? = null

    @SerializedName("showtimes")
    var showtimes: List<ShowtimeFeed>? = null
}
