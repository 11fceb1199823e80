/*
 * Room entity keyed by id, with nullable title and description that default to empty strings.
 */
package com.gardenor.optimusprime.model

import androidx.room.Entity

@Entity(tableName = "Emergency_table", primaryKeys = ["id"])
data class Emergency(
        var id: String,
        var title: String? = "",
        var description: String? = ""
)
