/*
 * Gson model of user and press ratings; both start at 0.0 when the keys are absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ReviewFeed {
    @SerializedName("userRating")
    var userRating: Double? = 0.0

    @SerializedName("pressRating")
    var pressRating: Double? = 0.0
}
