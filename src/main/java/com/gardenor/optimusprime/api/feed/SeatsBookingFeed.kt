/*
 * Gson reads one seat's name, which is null when the key is absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SeatsBookingFeed {
    @SerializedName("name")
    var name: String? = null
}
