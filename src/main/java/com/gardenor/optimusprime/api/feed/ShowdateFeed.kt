/*
 * One show date string with its optional groupings, as mapped by Gson.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ShowdateFeed {

    @SerializedName("date")
    var date: String = ""

    @SerializedName("groupings")
    var groupings: List<GroupingFeed>? = null
}
