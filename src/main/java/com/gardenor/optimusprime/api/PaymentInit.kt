/*
 * Gson payload keying sessionId as bookingSessionId; provider defaults to Integrated and
 * providerValues to an empty PaymentProvider.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class PaymentInit(
    @SerializedName("bookingSessionId")
    var sessionId: String = ""
) {

    @SerializedName("provider")
    var provider : String = "Integrated"

    @SerializedName("providerValues")
    var providerValues : PaymentProvider = PaymentProvider()

}
