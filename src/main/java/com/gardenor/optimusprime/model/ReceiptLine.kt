package com.gardenor.optimusprime.model

import java.io.Serializable

data class ReceiptLine(
        var bookingId: String,
        var type: String? = "",
        var name: String? = "",
        var quantity: Int? = 0,
        var unitPrice: Int? = 0,
        var totalPrice: Int? = 0
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore id.
     */
    var id: Int? = null

}
