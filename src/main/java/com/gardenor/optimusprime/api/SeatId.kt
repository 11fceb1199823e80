/*
 * Wraps a seat id, written by Gson under the JSON key id.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class SeatId(
    @SerializedName("id")
    var id: String = ""
)
