/*
 * Room entity keyed by id; the name property is stored in the column fullName.
 */
package com.gardenor.optimusprime.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "Crew_table", primaryKeys = ["id"])
data class Crew(
    var id: String, @ColumnInfo(name = "fullName") var name: String, var imageUrl: String
)
