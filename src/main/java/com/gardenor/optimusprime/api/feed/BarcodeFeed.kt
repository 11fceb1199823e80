/*
 * Gson reads a barcode's code, type and title; each stays null when its key is absent.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class BarcodeFeed {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null
}
