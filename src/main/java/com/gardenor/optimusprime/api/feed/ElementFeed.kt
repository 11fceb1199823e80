/*
 * Gson model of a typed, named element that points to a parent area by id. Every field starts as
 * an empty string, so a key missing from the JSON leaves empty text.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ElementFeed {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("style")
    var style: String = ""

    @SerializedName("parentAreaId")
    var parentAreaId: String = ""
}
