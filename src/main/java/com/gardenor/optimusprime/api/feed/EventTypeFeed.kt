/*
 * Gson reads an event type's id, name and icon; id defaults to empty, the rest to null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class EventTypeFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon")
    var icon: String? = null
}
