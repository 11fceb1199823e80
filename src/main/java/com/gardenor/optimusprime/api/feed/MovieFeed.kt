/*
 * Gson base model for a movie, extended by MovieDetailsFeed and MovieWithShowtimeFeed; every field
 * except id and internalId stays null when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

open class MovieFeed {
    @SerializedName("id")
    var id : String = ""

    /**
     * Filled from the JSON "exhibitorId" and kept apart from id.
     */
    @SerializedName("exhibitorId")
    var internalId: String = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("certificationAdvice")
    var warning: String? = null

    @SerializedName("certification")
    var certification: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("releaseDate")
    var releaseDate: String? = null

    @SerializedName("moviePageUrl")
    var sharingLink: String? = null

    @SerializedName("mediaItems")
    var mediaItems: List<MediaItemsFeed>? = null

    /**
     * Nullable, so an absent "isPremium" stays distinct from false.
     */
    @SerializedName("isPremium")
    var premium: Boolean? = null

    @SerializedName("sortOrder")
    var sortOrder: Int? = null
}
