/*
 * Holds only a name read from the JSON key name.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class AllocatedSeatSummaryFeed {
    @SerializedName("name")
    var name: String = ""

}
