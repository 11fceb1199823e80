/*
 * Gson model that extends EventFeed with an event's detail fields: long and short text, linked
 * movies and theaters, and a booking URL. Every added field stays null when its key is missing.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

open class EventDetailsFeed : EventFeed() {

    /**
     * Filled from the JSON key longDescription.
     */
    @SerializedName("longDescription")
    var description: String? = null

    @SerializedName("shortDescription")
    var shortDescription: String? = null

    @SerializedName("movies")
    var associatedMovies: List<MovieAssociatedFeed>? = null

    @SerializedName("theaters")
    var associatedTheaters: List<TheaterFeed>? = null

    @SerializedName("bookingUrl")
    var bookingUrl: String? = null

}
