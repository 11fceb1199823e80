/*
 * Gson reads an accepted card's id, name and display order into these fields; an absent key leaves
 * its field null.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AcceptedCardFeed {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("displayOrder")
    var displayOrder: Int? = null
}
