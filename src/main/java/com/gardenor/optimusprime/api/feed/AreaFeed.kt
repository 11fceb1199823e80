/*
 * Holds an id and a name, each defaulting to an empty string.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AreaFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

}
