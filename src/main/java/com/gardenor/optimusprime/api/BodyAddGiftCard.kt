/*
 * Request body that Gson writes under the listed JSON keys; number, securityCode and
 * memberSessionId default to empty strings, and title and type default to null.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class BodyAddGiftCard(
        @SerializedName("number")
        var number: String = "",
        @SerializedName("securityCode")
        var securityCode: String = "",
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("memberSessionId")
        var memberSessionId: String = ""
)
