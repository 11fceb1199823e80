/*
 * Credit-card payment body: Gson writes Card's number, type and amount plus expiry month, year,
 * security code and name on card, while paymentType is passed to Card but not serialized.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class CCard(
        number: String,
        type: String,
        amount: Int,
        paymentType: String,
        @SerializedName("expiryMonth") var month: Int = 0,
        @SerializedName("expiryYear") var year: Int = 0,
        @SerializedName("securityCode") var ccv: String = "",
        @SerializedName("nameOnCard") var name: String = "") : Card(number, type, amount, paymentType)
