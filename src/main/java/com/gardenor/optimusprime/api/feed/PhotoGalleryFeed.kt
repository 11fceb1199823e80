/*
 * Gson model of one gallery photo; id defaults to empty, imageUrl to null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class PhotoGalleryFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String? = null
}
