/*
 * Gson-mapped row: a name, empty by default, and its optional list of elements.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class RowFeed {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("elements")
    var elements: List<ElementFeed>? = null
}
