/*
 * Request body for getTransactionHistory, shaped like BodyBookingListFromAccount, with
 * maximumResults defaulting to 50.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyGetTransactionHistory(
        @SerializedName("maximumResults")
        var maximumResults: Int = 50,
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
