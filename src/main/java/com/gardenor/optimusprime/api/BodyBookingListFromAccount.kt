/*
 * Gson request body for getBookingsFromAccount, serialised under the annotated keys;
 * maximumResults defaults to 50.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyBookingListFromAccount(
        @SerializedName("maximumResults")
        var maximumResults: Int = 50,
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
