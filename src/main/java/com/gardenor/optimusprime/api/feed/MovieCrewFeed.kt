/*
 * Gson reads a crew member; id and name default to empty strings, imageUrl to null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MovieCrewFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = null
}
