/*
 * Adds a nullable list of show dates to the inherited TheaterFeed fields.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class TheaterWithShowtimeFeed : TheaterFeed() {

    @SerializedName("showdates")
    var showdates: List<ShowdateFeed>? = null
}
