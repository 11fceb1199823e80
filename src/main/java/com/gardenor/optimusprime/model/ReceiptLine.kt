package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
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
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

}
