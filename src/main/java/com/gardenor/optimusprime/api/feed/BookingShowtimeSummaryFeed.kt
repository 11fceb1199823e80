/*
 * Nullable summary of a booked showing, with the movie nested as MovieBookingFeed and the rest as
 * strings.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BookingShowtimeSummaryFeed {

    /**
     * Raw string; not parsed as a date here.
     */
    @SerializedName("dateTime")
    var date: String? = null

    @SerializedName("exhibitor")
    var exhibitorName: String? = null

    @SerializedName("movie")
    var movie: MovieBookingFeed? = null

    @SerializedName("screen")
    var screen: String? = null

    @SerializedName("theater")
    var theaterName: String? = null

}
