/*
 * Gson model of a display date range, read from the JSON keys first and last.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class DisplayDateFeed {

    @SerializedName("first")
    var beginningDate: String? = null

    @SerializedName("last")
    var endDate: String? = null

}
