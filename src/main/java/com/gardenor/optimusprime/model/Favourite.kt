/*
 * Room row flagging an item as favourite, keyed by id and type together.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

@Entity(tableName = "Favourite_table", primaryKeys = ["id", "type"])
data class Favourite(
        var id: Int,
        var type: String
)
