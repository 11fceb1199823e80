/*
 * Serializable barcode whose code, type and title may each be null; the secondary constructor
 * copies all three from a BarcodeFeed.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.BarcodeFeed
import java.io.Serializable

data class Barcode(
    var code: String? = null,
    var type: String? = null,
    var title: String? = null
) : Serializable {
    constructor(barcodeFeed: BarcodeFeed) : this(barcodeFeed.code, barcodeFeed.type, barcodeFeed.title)
}
