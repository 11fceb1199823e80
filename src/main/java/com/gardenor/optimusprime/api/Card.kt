/*
 * Base payment card whose number, type and amount go to JSON; paymentType is transient, so Gson's
 * default settings leave it out.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

open class Card(
        @SerializedName("cardNumber") var number: String = "",
        @SerializedName("cardType") var type: String = "",
        @SerializedName("amount") var amount: Int = 0,
        @SerializedName("paymentType") @Transient var paymentType: String = "")
