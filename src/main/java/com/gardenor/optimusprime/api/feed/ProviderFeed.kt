/*
 * Gson model of a payment provider reply, with its order reference, booking session id and
 * accepted cards.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class ProviderFeed {
    @SerializedName("provider")
    var provider = ""

    @SerializedName("orderReference")
    var reference: String? = null

    @SerializedName("bookingSessionId")
    var sessiongId: String? = null

    @SerializedName("acceptedPaymentCards")
    var acceptedCards: List<AcceptedCardFeed>? = null
}
