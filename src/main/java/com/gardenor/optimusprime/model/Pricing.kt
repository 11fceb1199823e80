/*
 * Holds one price per ticket type for a theater as a Room row. Each row is keyed by the feed's id
 * and linked to its theater through theater_id_fk.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.gardenor.optimusprime.api.feed.PricingFeed

@Entity(tableName = "theater_pricing", primaryKeys = ["id"])
data class Pricing(var id: String,
                   @ColumnInfo(name = "theater_id_fk")
                   var theaterId: Int,
                   var name: String? = "",
                   var description: String? = "",
                   var amount: Int? = 0,
                   var currency: String? = null) {

    constructor(theaterId: Int, pricingFeed: PricingFeed): this(pricingFeed.id,
            theaterId, pricingFeed.name, pricingFeed.description){
        // Only the feed's first price entry is copied; with a null or empty list, amount stays 0
        // and currency stays null.
        pricingFeed.pricing?.firstOrNull()?.let {
            this.amount = it.amount
            this.currency = it.currency
        }
    }

    /**
     * The ticket type the price is for: the feed's id.
     */
    var tickettype: String = id

}
