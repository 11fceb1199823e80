/*
 * Carries card payments, customer details, a booking session id and provider values; Gson
 * @SerializedName maps each property to its JSON key.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class PaymentInfos(
    @SerializedName("cardPayments")
    var card: List<Card>? = null,
    @SerializedName("customerDetails")
    var customer: Customer? = null,
    @SerializedName("bookingSessionId")
    var bookingSessionId: String = "") {

    /**
     * Declared in the body, not the constructor, so each instance starts with a new
     * PaymentProvider().
     */
    @SerializedName("paymentProviderValues")
    var provider: PaymentProvider = PaymentProvider()
}
