package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("theaterId"), Index("eventId")])
data class EventTheater (
        var theaterId: Int,
        var eventId: String
) {
    /**
     * Kept out of equals and hashCode; it stays null until assigned.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
