/*
 * Gson model of a seating layout: its rows and the screen position as text.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class LayoutFeed {

    @SerializedName("rows")
    var rows: List<RowFeed>? = null

    @SerializedName("screenPosition")
    var screenPosition: String = ""
}
