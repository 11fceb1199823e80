/*
 * Gson fills these fields from the matching JSON keys; id starts empty rather than null, so it
 * stays empty when its key is absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AttributeFeed {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("priority")
    var priority: Int? = null

    @SerializedName("attributeTypeDescription")
    var attributeTypeDescription: String? = null
}
