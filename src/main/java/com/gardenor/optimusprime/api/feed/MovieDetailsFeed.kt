/*
 * Gson model of a full movie page, adding synopses, crew lists, trailer, review, theaters and
 * gallery to the MovieFeed fields it inherits.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MovieDetailsFeed : MovieFeed() {

    @SerializedName("longSynopsis")
    var synopsis: String? = null

    @SerializedName("shortSynopsis")
    var teaser: String? = null

    @SerializedName("cast")
    var cast: List<MovieCrewFeed>? = null

    @SerializedName("director")
    var director: List<MovieCrewFeed>? = null

    @SerializedName("writer")
    var writer: List<MovieCrewFeed>? = null

    @SerializedName("trailer")
    var trailer: String? = null

    @SerializedName("review")
    var review: ReviewFeed? = null

    /**
     * The setter is private, so outside code can only read this list; Gson fills the backing field
     * directly by reflection.
     */
    @SerializedName("theaters")
    var theaters: List<TheaterWithShowtimeFeed>? = null
        private set

    @SerializedName("photoGallery")
    var gallery: List<PhotoGalleryFeed>? = null

}
