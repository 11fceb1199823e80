/*
 * Gson reads an emergency's id, title and description; id defaults to an empty string, the others
 * to null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class EmergencyFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null
}
