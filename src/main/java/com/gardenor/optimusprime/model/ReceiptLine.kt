package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tickets")
data class ReceiptLine(
        @ColumnInfo(name = "booking_reference")
        var bookingId: String,
        @ColumnInfo(name = "experience")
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

    /**
     * A line with status 1 outlives removeOldTicketLines; no line is given that status yet.
     */
    var status: Int = 0

}
