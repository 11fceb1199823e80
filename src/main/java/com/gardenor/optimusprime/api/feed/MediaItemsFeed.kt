/*
 * Gson model of one media entry, reading its JSON "url" key into imageUrl.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class MediaItemsFeed {
    @SerializedName("url")
    var imageUrl: String? = null

    @SerializedName("type")
    var type = ""
}
