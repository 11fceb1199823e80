/*
 * Gson body holding a single cardNumber field.
 */
package com.gardenor.optimusprime.model

import com.google.gson.annotations.SerializedName

class BodyCheckBalance{
    @SerializedName("cardNumber")
    var cardNumber: String? = null
}
