/*
 * Extends TheaterFeed with Gson-mapped details: description, contacts, attributes, movies with
 * showtimes and pricing.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class TheaterDetailsFeed : TheaterFeed() {

    @SerializedName("attributes")
    var attributes: List<AttributeFeed>? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("movies")
    var movies: List<MovieWithShowtimeFeed>? = null

    @SerializedName("phone")
    var phone: String? = null

    /**
     * Filled from the JSON key tickets, not pricing; pricingUrl below reads its own separate key.
     */
    @SerializedName("tickets")
    var pricing: List<PricingFeed>? = null

    @SerializedName("pricingUrl")
    var pricingUrl: String? = null
}
