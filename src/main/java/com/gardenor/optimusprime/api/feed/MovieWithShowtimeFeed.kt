/*
 * Gson model of a movie with its show dates, on top of MovieFeed.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MovieWithShowtimeFeed : MovieFeed() {

    @SerializedName("showdates")
    var showdates: List<ShowdateFeed>? = null

}
