package com.gardenor.optimusprime.model

import androidx.room.Entity

/**
 * All three fields are required; none has a default or accepts null.
 */
@Entity(primaryKeys = ["id"])
data class Crew(
    var id: String, var name: String, var imageUrl: String
)
