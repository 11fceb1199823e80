/*
 * Room join table tying theaters to events. Each column has an index, so lookups by either side
 * stay quick.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "Event_Theater_table", indices = [Index("idTheater"), Index("idEvent")])
data class EventTheater (
        @ColumnInfo(name = "idTheater")
        var theaterId: Int,
        @ColumnInfo(name = "idEvent")
        var eventId: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
