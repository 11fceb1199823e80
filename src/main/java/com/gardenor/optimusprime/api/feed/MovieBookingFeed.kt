/*
 * Gson reads a booked movie's title and poster, and puts the certification key into cert; each
 * defaults to null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MovieBookingFeed {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("poster")
    var poster: String? = null

    @SerializedName("certification")
    var cert: String? = null
}
