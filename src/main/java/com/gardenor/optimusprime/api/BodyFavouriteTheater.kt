/*
 * Request body shared by addFavoriteTheater and removeFavoriteTheater; subscribeToNewsletter
 * defaults to true, so it is sent as true unless set false.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyFavouriteTheater(
        @SerializedName("boxofficeCinemaId")
        var boxofficeCinemaId: String = "",
        @SerializedName("subscribeToNewsletter")
        var subscribeToNewsletter: Boolean = true,
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
