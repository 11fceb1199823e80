/*
 * Room row linking a movie, a theater and a day to a labelled, prioritised group, keyed by id
 * alone.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

@Entity(tableName = "Grouping_table", primaryKeys = ["id"])
data class Grouping(
    var id: String,
    var movieId: String,
    var theaterId: Int,
    var day: String,
    val priority: Int,
    val groupLabel: String
)
