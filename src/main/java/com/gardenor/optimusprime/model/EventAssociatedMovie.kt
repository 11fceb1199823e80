/*
 * Room row tying a movie title and image to an event by idEvent.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventAssociatedMovie_table")
data class EventAssociatedMovie (
        var idEvent: String,
        var title: String,
        var imageUrl: String
) {
    /**
     * A null id lets Room generate one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
