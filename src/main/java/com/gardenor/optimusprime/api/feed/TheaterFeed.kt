/*
 * Gson reads a theater and its nested location, whose geolocation is nested in turn. id defaults
 * to 0, and every other field, nested ones included, is nullable.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

/**
 * A theater of the theaters list; the detail feeds extend it.
 */
open class TheaterFeed {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("boxofficeId")
    var boxofficeId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("location")
    var location: LocationFeed? = null

    @SerializedName("image")
    var image: String? = null

    /**
     * The JSON key isPremium is read into premium, a nullable Boolean, so an absent key means null
     * rather than false.
     */
    @SerializedName("isPremium")
    var premium: Boolean? = null

    class LocationFeed {
        @SerializedName("address1")
        var address1: String? = null

        @SerializedName("address2")
        var address2: String? = null

        @SerializedName("city")
        var city: String? = null

        @SerializedName("state")
        var state: String? = null

        @SerializedName("zipCode")
        var zipCode: String? = null

        @SerializedName("geolocation")
        var geolocation: GeolocationFeed? = null
    }

    /**
     * Each coordinate is read on its own, so one may be null while the other is set.
     */
    class GeolocationFeed {
        @SerializedName("latitude")
        var latitude: Double? = null

        @SerializedName("longitude")
        var longitude: Double? = null
    }
}
