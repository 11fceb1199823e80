/*
 * Gson request body for deleteCard, naming the card by both numeric id and number, alongside the
 * member session.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyDeleteGiftCard(
        @SerializedName("cardId")
        var cardId: Int = 0,
        @SerializedName("number")
        var number: String = "",
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
