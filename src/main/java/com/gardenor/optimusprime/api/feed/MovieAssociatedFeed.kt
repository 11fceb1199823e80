/*
 * Gson model of a related movie: its title and media items, the list null when absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MovieAssociatedFeed {
    @SerializedName("mediaItems")
    var mediaItems: List<MediaItemsFeed>? = null

    @SerializedName("title")
    var title = ""
}
