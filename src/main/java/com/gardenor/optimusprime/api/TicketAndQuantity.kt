/*
 * One ticket id with a count, defaulting to empty and zero.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class TicketAndQuantity (
    @SerializedName("id")
    var id: String = "",

    @SerializedName("count")
    var count: Int = 0
)
