/*
 * Gson-mapped display and selection rules for a sale ticket, falling back to zero or false when
 * the JSON omits a field.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

class SaleDirectivesFeed {

    @SerializedName("displayOrder")
    var displayOrder: Int = 0

    @SerializedName("isMemberOnly")
    var isMemberOnly: Boolean = false

    @SerializedName("maximumSelectable")
    var maximumSelectable: Int = 0
}
